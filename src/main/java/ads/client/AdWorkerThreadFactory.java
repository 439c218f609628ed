package ads.client;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A {@link ThreadFactory} that names its threads {@code AdWorker(<name>) #<n>}, numbering from 1.
 */
public final class AdWorkerThreadFactory implements ThreadFactory {
  public final String namePrefix;
  public final AtomicInteger threadNumber; // We need a unique int for each thread name.

  public AdWorkerThreadFactory(String poolName) {
    namePrefix = poolName;
    threadNumber = new AtomicInteger(1);
  }

  /** Spawns a new {@link Thread} with the next numbered name. */
  @Override
  public final Thread newThread(Runnable r) {
    // String.valueOf turns a null prefix into "null" instead of failing.
    String valueOf = String.valueOf(namePrefix);
    // getAndIncrement gives each thread a distinct number even under concurrent calls, starting at
    // 1.
    int i = threadNumber.getAndIncrement();
    // 23 covers "AdWorker(" (9), ") #" (3) and an int of up to 11 chars. The builder still grows
    // if needed.
    return new Thread(r, new StringBuilder(valueOf.length() + 23)
        .append("AdWorker(").append(valueOf).append(") #")
        .append(i)
        .toString());
  }
}
