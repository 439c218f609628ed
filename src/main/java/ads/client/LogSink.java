/*
 * Single-method callback that receives one log string per call.
 */
package ads.client;

public interface LogSink {
  void log(String str);
}
