/*
 * Stores cache entries as one file per key under rootDirectory, keeping their headers in memory
 * ordered by last access along with a running total of file sizes. initialize must run first to
 * load the headers of files already on disk. After that, get answers only for keys in that map,
 * put writes the file before recording it, and remove and clear delete both the file and the
 * record. initialize, get, put, remove and clear are synchronized on the instance.
 */
package ads.client;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps cached responses as files in one folder, a header then the body each. When the files
 * exceed MAX_BYTES, the least recently used are deleted down to nine tenths of it.
 */
public final class DiskBasedCache implements KeyValueStore {
  /**
   * 5 × 1024 × 1024 = 5,242,880 bytes; eviction in put stops once the total is at or below nine
   * tenths of that, 4,718,592.
   */
  public static final long MAX_BYTES = 5 * 1024 * 1024;
  public final File rootDirectory;
  /** The headers of the stored entries by key, least recently used first. */
  public final Map<String, CacheHeader> entries = new LinkedHashMap<>(16, 0.75f, true);
  /**
   * Sum of the recorded file sizes, headers included; putEntry and removeEntry keep it in step
   * with entries.
   */
  public long totalSize;

  public DiskBasedCache(File rootDirectory) {
    this.rootDirectory = rootDirectory;
  }

  /** Reads the headers of the files already on disk; unreadable files are deleted. */
  public final synchronized void initialize() {
    if (!rootDirectory.exists() && !rootDirectory.mkdirs()) {
      CacheLog.log("Unable to create cache dir %s", rootDirectory.getAbsolutePath());
    }
    File[] files = rootDirectory.listFiles();
    // listFiles returns null when the folder is missing or cannot be listed, and then nothing is
    // loaded.
    if (files == null) {
      return;
    }
    for (File file : files) {
      try (CountingInputStream in = open(file)) {
        CacheHeader header = CacheHeader.readFromStream(in);
        header.size = file.length();
        putEntry(header.key, header);
      } catch (IOException e) {
        file.delete();
      }
    }
  }

  @Override
  public final synchronized CacheEntry get(String key) {
    CacheHeader header = entries.get(key);
    if (header == null) {
      return null;
    }
    File file = getFileForKey(key);
    try (CountingInputStream in = open(file)) {
      CacheHeader stored = CacheHeader.readFromStream(in);
      if (!key.equals(stored.key)) {
        // Another key with the same file name has overwritten the file.
        CacheLog.log("%s: key=%s, found=%s", file.getAbsolutePath(), key, stored.key);
        // Only the record is dropped; the file now holds the other key's entry and must stay.
        removeEntry(key);
        return null;
      }
      CacheEntry entry = new CacheEntry();
      // The body is whatever follows the header, counted from the file length that open was given.
      entry.data = CacheStreams.streamToBytes(in, in.getRemaining());
      entry.etag = header.etag;
      entry.serverDate = header.serverDate;
      entry.lastModified = header.lastModified;
      entry.ttl = header.ttl;
      entry.softTtl = header.softTtl;
      entry.allHeaders = header.allHeaders;
      entry.headers = NetworkResponse.toHeaderMap(header.allHeaders);
      return entry;
    } catch (IOException e) {
      CacheLog.log("%s: %s", file.getAbsolutePath(), e.toString());
      // Deleting the file too means the next get for this key is a plain miss.
      remove(key);
      return null;
    }
  }

  @Override
  public final synchronized void put(String key, CacheEntry entry) {
    File file = getFileForKey(key);
    CacheHeader header = new CacheHeader(key, entry);
    try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
      // A false result becomes an exception so that the same catch deletes the partial file.
      if (!header.writeTo(out)) {
        throw new IOException("Failed to write header for " + file.getAbsolutePath());
      }
      out.write(entry.data);
    } catch (IOException e) {
      CacheLog.log("Could not write %s: %s", file.getAbsolutePath(), e.toString());
      file.delete();
      return;
    }
    header.size = file.length();
    putEntry(key, header);
    if (totalSize > MAX_BYTES) {
      Iterator<Map.Entry<String, CacheHeader>> iterator = entries.entrySet().iterator();
      // Walks from the least recently used end. The new entry is the newest, so it is deleted only
      // if removing all the others was not enough.
      while (iterator.hasNext() && totalSize > MAX_BYTES * 9 / 10) {
        CacheHeader oldest = iterator.next().getValue();
        getFileForKey(oldest.key).delete();
        totalSize -= oldest.size;
        iterator.remove();
      }
    }
  }

  public final synchronized void remove(String key) {
    getFileForKey(key).delete();
    removeEntry(key);
  }

  @Override
  public final synchronized void clear() {
    File[] files = rootDirectory.listFiles();
    if (files != null) {
      for (File file : files) {
        file.delete();
      }
    }
    entries.clear();
    totalSize = 0;
  }

  /**
   * Example: "abcd" splits into "ab" and "cd", whose hash codes 3105 and 3169 give hex "c21" and
   * "c61", so the file is "c21c61". For an odd length the second half is longer. Different keys
   * can share a name, which get detects.
   */
  public final File getFileForKey(String key) {
    int half = key.length() / 2;
    return new File(rootDirectory,
        Integer.toHexString(key.substring(0, half).hashCode()) + Integer.toHexString(key.substring(half).hashCode()));
  }

  private void putEntry(String key, CacheHeader header) {
    CacheHeader old = entries.put(key, header);
    // Replacing a key counts only the difference, so a 100-byte file rewritten as 150 bytes adds
    // 50.
    totalSize += header.size - (old == null ? 0 : old.size);
  }

  private void removeEntry(String key) {
    CacheHeader old = entries.remove(key);
    if (old != null) {
      totalSize -= old.size;
    }
  }

  private static CountingInputStream open(File file) throws IOException {
    return new CountingInputStream(new BufferedInputStream(new FileInputStream(file)), file.length());
  }
}
