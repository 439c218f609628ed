/*
 * Single-method contract that takes a list of strings and returns a list of strings.
 */
package ads.client;

import java.util.List;

public interface StringListFilter {

    public List<String> filter(List<String> list);
}
