/*
 * Hashes fixed-length word windows (shingles) of a text and keeps a bounded set of them in a
 * priority queue. collectShingles hashes the first window with hashWords, then rolls the hash
 * across the text using powMod for the weight of the leaving word, and passes each hash with its
 * joined text to offer, which caps the queue at maxSize. Every step reduces by the same modulus,
 * so rolled and directly computed hashes agree.
 */
package ads.client;

import java.util.PriorityQueue;

import javax.annotation.ParametersAreNonnullByDefault;

@RuntimeMarker
@ParametersAreNonnullByDefault
public final class ShingleHasher {
    public static String buildShingle(String[] words, int start, int count) {
        // Requires start plus count to fit in the array; otherwise it logs and returns an empty
        // string instead of throwing.
        if (words.length < count + start) {
            AdsLog.error("Unable to construct shingle");
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int last = (start + count) - 1;
        // Joins the words with single spaces and no trailing space; for example [a, b, c] with
        // start 1 and count 2 gives "b c".
        for (int index = start; index < last; index++) {
            builder.append(words[index]).append(' ');
        }
        builder.append(words[last]);
        return builder.toString();
    }

    public static void offer(int maxSize, long hash, String shingle, int wordCount, PriorityQueue<CacheKey> queue) {
        CacheKey cacheKey = new CacheKey(hash, shingle, wordCount);
        // A full queue accepts the new key only if it ranks at least as high as the head in both
        // slot and timestamp; keys already present are never added.
        if ((queue.size() != maxSize || queue.peek().slot <= cacheKey.slot
                && queue.peek().timestamp <= cacheKey.timestamp)
                && !queue.contains(cacheKey)) {
            queue.add(cacheKey);
            if (queue.size() > maxSize){
                // Adding to a full queue makes it one too large, so the head is dropped to restore
                // maxSize.
                queue.poll();
            }
        }
    }

    // Modular exponentiation by squaring
    public static long powMod(long base, int exponent) {
        // Exponent 0 gives 1, and exponent 1 returns base as passed, without reduction.
        if (exponent == 0){
            return 1;
        }
        if (exponent == 1){
            return base;
        }
        if (exponent % 2 == 0) {
            return powMod(base * base % 1073807359L, exponent / 2) % 1073807359L;
        }
        return base * (powMod(base * base % 1073807359L, exponent / 2) % 1073807359L) % 1073807359L;
    }

    public static long hashWords(String[] words, int start, int count) {
        // Reads words[0] through words[count-1]; for count 3 this gives ((h0*P + h1)*P + h2) mod
        // M, with each h offset and reduced first.
        long firstHash = (TextUtils2.hashUtf8(words[0]) + 2147483647L) % 1073807359L;
        long hash = firstHash;
        for (int index = 1; index < count; index++) {
            hash = (((hash * 16785407L) % 1073807359L +
            (TextUtils2.hashUtf8(words[index]) + 2147483647L) % 1073807359L) % 1073807359L
                    );
        }
        return hash;
    }

    public static void collectShingles(String[] words, int maxSize, int shingleLength, PriorityQueue<CacheKey> queue) {
        // Text shorter than one shingle is offered whole, with its word count as the length.
        if (words.length < shingleLength) {
            long wholeHash = hashWords(words, 0, words.length);
            offer(maxSize, wholeHash, buildShingle(words, 0, words.length), words.length, queue);
            return;
        }
        long hash = hashWords(words, 0, shingleLength);
        offer(maxSize, hash, buildShingle(words, 0, shingleLength), shingleLength, queue);
        // Weight of the oldest word in a window, the multiplier to the power shingleLength-1; for
        // length 3 it is the multiplier squared, reduced.
        long power = powMod(16785407L, shingleLength - 1);
        // Rolling hash: remove the word leaving the window and add the word entering it
        for (int index = 1; index < (words.length - shingleLength) + 1; index++) {
            int removedHash = TextUtils2.hashUtf8(words[index - 1]);
            int addedHash = TextUtils2.hashUtf8(words[(index + shingleLength) - 1]);
            // Subtracts the leaving word times that weight, with the modulus added first so the
            // difference stays positive, then multiplies by the multiplier and adds the entering
            // word, matching hashWords on the new window.
            hash = ((hash + 1073807359L - (removedHash + 2147483647L) % 1073807359L * power % 1073807359L) % 1073807359L
                    * 16785407L % 1073807359L + (addedHash + 2147483647L) % 1073807359L) % 1073807359L;
            offer(maxSize, hash, buildShingle(words, index, shingleLength), shingleLength, queue);
        }
    }
}
