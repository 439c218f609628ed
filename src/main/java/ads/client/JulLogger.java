/*
 * Sends each message to a java.util.logging Logger of the given name at FINE level, with fixed
 * source class and method names.
 */
package ads.client;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class JulLogger extends PlatformLogger {
  public Logger logger;

  public JulLogger(String name) {
    logger = Logger.getLogger(name);
  }


  @Override
  public void log(String str) {
    logger.logp(Level.FINE, "com.googlecode.mp4parser.util.JuliLogger", "logDebug", str);
  }
}
