/*
 * Immutable pair of strings for one header; neither string is checked, so either may be null or
 * empty.
 */
package ads.client;

/** One HTTP header as a name and value pair; a response may hold several under one name. */
public final class Header {
  public final String name;
  public final String value;

  public Header(String name, String value) {
    this.name = name;
    this.value = value;
  }

  public final String getName() {
    return name;
  }

  public final String getValue() {
    return value;
  }
}
