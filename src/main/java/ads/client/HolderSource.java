/*
 * Single-method interface whose implementers hand out a DataSource on request.
 */
package ads.client;

public interface HolderSource {
  DataSource getHolder();
}
