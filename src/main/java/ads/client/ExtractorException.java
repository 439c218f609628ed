package ads.client;

import java.io.IOException;

/**
 * Subclasses IOException, so existing IOException handlers also catch it.
 */
public class ExtractorException extends IOException {
    public ExtractorException(String message, HttpResponse2 httpResponse2) {
        super(message);
    }

    public ExtractorException(IOException e, HttpResponse2 httpResponse2) {
        super(e);
    }

    public ExtractorException(String message, IOException e, HttpResponse2 httpResponse2) {
        super(message, e);
    }
}
