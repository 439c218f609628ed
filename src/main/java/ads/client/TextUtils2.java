package ads.client;

import androidx.annotation.Nullable;

import ads.common.util.HashUtils;

import java.io.UnsupportedEncodingException;
import java.lang.Character.UnicodeBlock;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@RuntimeMarker
@ParametersAreNonnullByDefault
public final class TextUtils2 {
  public static int hashUtf8(String input) {
    byte[] hashableData;
    // Falls back to the platform default charset only if UTF-8 is reported as unsupported.
    try {
      hashableData = input.getBytes("UTF-8");
    } catch (UnsupportedEncodingException e) {
      hashableData = input.getBytes();
    }
    return HashUtils.hash(hashableData, 0, hashableData.length, 0);
  }

  /**
   * Splits input into word tokens and single-character ideographic tokens and drops everything
   * else. Null gives null and empty input gives an empty array. Example: "ab, 中c" gives ["ab",
   * "中", "c"]. With useApostrophe, "don't" stays one token; without it, the result is "don" and
   * "t".
   */
  @Nullable
  public static String[] tokenize(@Nullable String input, boolean useApostrophe) {
    if (input == null) {
      return null;
    }
    List<String> tokens = new ArrayList<>();
    char[] charArray = input.toCharArray();
    int length = input.length();
    int i = 0;
    int start = 0;
    boolean lastIsWordSuffix = false;
    while (i < length) {
      // Indices advance by code point, so surrogate pairs stay whole and start and i always fall
      // on code point boundaries.
      int codePoint = Character.codePointAt(charArray, i);
      int charCount = Character.charCount(codePoint);
      boolean isIdeographic = false;
      if (Character.isLetter(codePoint)) {
        UnicodeBlock of = UnicodeBlock.of(codePoint);
        if (of == UnicodeBlock.BOPOMOFO
            || of == UnicodeBlock.BOPOMOFO_EXTENDED
            || of == UnicodeBlock.CJK_COMPATIBILITY
            || of == UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
            || of == UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT
            || of == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
            || of == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
            || of == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
            || of == UnicodeBlock.ENCLOSED_CJK_LETTERS_AND_MONTHS
            || of == UnicodeBlock.HANGUL_JAMO
            || of == UnicodeBlock.HANGUL_SYLLABLES
            || of == UnicodeBlock.HIRAGANA
            || of == UnicodeBlock.KATAKANA
            || of == UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS) {
          isIdeographic = true;
        }
        if ((65382 <= codePoint && codePoint <= 65437)
            || (65441 <= codePoint && codePoint <= 65500)) {
          isIdeographic = true;
        }
      }
      // A codePoint is part of a word if it is a digit, mark or letter that is not an
      // ideographic symbol, or, when useApostrophe is set, if it is an apostrophe.
      boolean isWordCharacter;
      // Ideographs are letters but are excluded here, so they never join a neighbouring word.
      if (!isIdeographic
          && (Character.isLetterOrDigit(codePoint)
              || Character.getType(codePoint) == 6
              || Character.getType(codePoint) == 8)) {
        isWordCharacter = true;
      } else if (useApostrophe
          && Character.charCount(codePoint) == 1
          && Character.toChars(codePoint)[0] == 39) {
        isWordCharacter = true;
      } else {
        isWordCharacter = false;
      }
      // If the character is part of a word, remember where that word starts; otherwise
      // finish the current word, and emit ideographic characters as tokens of their own.
      if (isWordCharacter) {
        if (!lastIsWordSuffix) {
          start = i;
        }
        lastIsWordSuffix = true;
      } else {
        if (lastIsWordSuffix) {
          // i - start is the word length in chars, not in code points.
          tokens.add(new String(charArray, start, i - start));
        }
        lastIsWordSuffix = false;
        if (isIdeographic) {
          tokens.add(new String(charArray, i, charCount));
        }
      }

      // Find the next codePoint.
      i += charCount;
    }
    // Add the string if the last character was part of a word.
    if (lastIsWordSuffix) {
      tokens.add(new String(charArray, start, i - start));
    }
    String[] array = new String[tokens.size()];
    return tokens.toArray(array);
  }
}
