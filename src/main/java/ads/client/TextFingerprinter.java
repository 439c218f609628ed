/*
 * Turns a list of texts into a Base64 string of hashed word shingles. The items are sorted, and
 * each one picks a text by index. That text is NFKC-normalized, lower-cased, split into lines,
 * cleared of apostrophes and tokenized, and runs of shingleSize consecutive tokens form a set of
 * distinct shingles capped at maxHashCount. Each shingle is then hashed and written to a Base64
 * accumulator.
 */
package ads.client;

import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;

@RuntimeMarker
public final class TextFingerprinter {
    public final Md5Digester hasher;
    public final int hashSize;
    public final int maxHashCount;
    public final int shingleSize;

    public TextFingerprinter(int maxHashCount, int hashSize, int shingleSize) {
        this.maxHashCount = maxHashCount;
        // Hash sizes outside 0 to 64 fall back to 64, so both 100 and -1 become 64; a shingle size
        // of zero or less becomes 1.
        if (hashSize <= 64 && hashSize >= 0) {
            this.hashSize = hashSize;
        } else {
            this.hashSize = 64;
        }
        if (shingleSize <= 0) {
            this.shingleSize = 1;
        } else {
            this.shingleSize = shingleSize;
        }
        this.hasher = new DigestHasher(this.hashSize);
    }

    public final String fingerprint(ArrayList<String> texts, ArrayList<Bounds> items) {
        String fixed;
        // Sorts the caller's list in place, and that order decides which shingles are kept once
        // the cap is reached.
        Collections.sort(items, new BoundsComparator(this));
        HashSet<String> shingles = new HashSet<>();
        boolean limitReached = false;
        for (int i = 0; i < items.size(); i++) {
            // Each item's getMode value is used as an index into texts, so it must lie within that
            // list.
            String normalized = Normalizer.normalize(texts.get(items.get(i).getMode()), Normalizer.Form.NFKC);
            Locale locale = Locale.US;
            for (String line : normalized.toLowerCase(locale).split("\n")) {
                // Apostrophes become spaces, except that a trailing "'s" is split off as its own token
                if (line.indexOf("'") != -1) {
                    StringBuilder sb = new StringBuilder(line);
                    boolean changed = false;
                    // Position 0 and the last character are never inspected, so an apostrophe in
                    // either place stays as it is.
                    for (int pos = 1; pos + 2 <= sb.length(); pos++) {
                        if (sb.charAt(pos) == '\'') {
                            if (sb.charAt(pos - 1) == ' ') {
                                sb.setCharAt(pos, ' ');
                            } else {
                                int next = pos + 1;
                                // For "john's car" the apostrophe at 4 is followed by s and then a
                                // space, so a space is inserted, giving "john 's car"; in "don't"
                                // the apostrophe simply becomes a space, giving "don t".
                                if ((sb.charAt(next) != 's' && sb.charAt(next) != 'S') || (next + 1 != sb.length() && sb.charAt(next + 1) != ' ')) {
                                    sb.setCharAt(pos, ' ');
                                } else {
                                    sb.insert(pos, ' ');
                                    // After the insert the s sits at next+1, and the loop's
                                    // increment then steps past it.
                                    pos = next + 1;
                                }
                            }
                            changed = true;
                        }
                    }
                    if (changed) {
                        fixed = sb.toString();
                    } else {
                        fixed = null;
                    }
                    if (fixed != null) {
                        line = fixed;
                    }
                }
                String[] tokens = TextUtils2.tokenize(line, true);
                // A line with fewer tokens than shingleSize adds no shingles.
                if (tokens.length >= this.shingleSize) {
                    for (int start = 0; start < tokens.length; start++) {
                        String shingle = "";
                        boolean complete = true;
                        for (int offset = 0; offset < this.shingleSize; offset++) {
                            int index = start + offset;
                            // Once a start runs off the end, no later start can complete either,
                            // so the line ends here; tokens a, b, c with size 2 give "a b" and "b
                            // c".
                            if (index >= tokens.length) {
                                complete = false;
                                break;
                            }
                            if (offset > 0) {
                                shingle = String.valueOf(shingle).concat(" ");
                            }
                            String prefix = String.valueOf(shingle);
                            String token = String.valueOf(tokens[index]);
                            if (token.length() != 0) {
                                shingle = prefix.concat(token);
                            } else {
                                shingle = new String(prefix);
                            }
                        }
                        if (!complete) {
                            break;
                        }
                        shingles.add(shingle);
                        // The cap is checked after each add, so at least one shingle is kept even
                        // when maxHashCount is 0 or less. Reaching the cap stops all three
                        // enclosing loops.
                        if (shingles.size() >= this.maxHashCount) {
                            break;
                        }
                    }
                    if (shingles.size() >= this.maxHashCount) {
                        limitReached = true;
                        break;
                    }
                }
            }
            if (limitReached) {
                break;
            }
        }
        Base64Accumulator base64Accumulator = new Base64Accumulator();
        // The order of hashes in the output follows HashSet iteration order, not text order.
        for (String shingle : shingles) {
            try {
                base64Accumulator.write(this.hasher.hash(shingle));
            } catch (IOException e) {
                AdsLog.error("Error while writing hash to byteStream", e);
                break;
            }
        }
        return base64Accumulator.toString();
    }
}
