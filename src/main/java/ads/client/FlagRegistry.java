/*
 * Keeps three lists of flag definitions: general flags that can be written to preferences, and two
 * string-flag lists whose current values come from the device-info object. saveToPreferences
 * copies values from a JSON object into a SharedPreferences editor for flags with id 1, then
 * stores the raw JSON. getAllStringFlags returns the non-null values of stringFlags followed by
 * those of stringListFlags.
 */
package ads.client;

import androidx.annotation.Keep;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONObject;

@Keep
public final class FlagRegistry {
  public final Collection<Flag<?>> flags = new ArrayList();
  public final Collection<Flag<String>> stringFlags = new ArrayList();
  public final Collection<Flag<String>> stringListFlags = new ArrayList();

  /**
   * Only flags whose id equals 1 are written, each from its own value in flagsData. readFromJson
   * receives flagsData before the null check below. The caller still has to commit or apply the
   * editor.
   */
  public final void saveToPreferences(SharedPreferences.Editor editor, int flagsType, JSONObject flagsData) {
    for (Flag<?> flag : flags) {
      if (flag.getFlagId() == 1) {
        Flag<Object> typedFlag = (Flag<Object>) flag;
        Object value = flag.readFromJson(flagsData);
        typedFlag.writeToEditor(editor, value);
      }
    }
    // When flagsData is null, the per-flag writes above stay in the editor, but the raw copy is
    // skipped and an error is logged.
    if (flagsData != null) {
      editor.putString("flag_configuration", flagsData.toString());
      return;
    }
    AdsLog.error("Flag Json is null.");
  }

  public final void addFlag(Flag flag) {
    flags.add(flag);
  }

  public final void addStringFlag(Flag<String> flag) {
    stringFlags.add(flag);
  }

  public final void addStringListFlag(Flag<String> flag) {
    stringListFlags.add(flag);
  }

  /**
   * Appends to the new list built by getStringFlags, so stringFlags values come first and null
   * values are left out of both groups.
   */
  public final List<String> getAllStringFlags() {
    List<String> stringFlags2 = getStringFlags();
    for (Flag<String> flag : stringListFlags) {
      String value = AdLogger.getDeviceInfo().getValue(flag);
      if (value != null) {
        stringFlags2.add(value);
      }
    }
    return stringFlags2;
  }

  public final List<String> getStringFlags() {
    ArrayList arrayList = new ArrayList();
    for (Flag<String> flag : stringFlags) {
      String value = AdLogger.getDeviceInfo().getValue(flag);
      if (value != null) {
        arrayList.add(value);
      }
    }
    return arrayList;
  }
}
