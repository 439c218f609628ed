package ads.client;

import java.util.HashMap;

/**
 * The text StackTraceTask's method gives for a stack: a value under key 0 and a flag under key 1
 * (non-zero is set). It succeeded when the text held the flag.
 */
public final class ParsedResult extends SerializedMap<Integer, Long> {
    public Long value;
    public Boolean flag;
    public boolean succeeded;

    public ParsedResult(String text) {
        HashMap<Integer, Long> map = SerializedMap.decode(text);
        if (map != null) {
            value = map.get(0);
            Long bit = map.get(1);
            flag = bit == null ? null : bit != 0;
            succeeded = flag != null;
        }
    }

    @Override
    public final HashMap<Integer, Long> toMap() {
        HashMap<Integer, Long> map = new HashMap<>();
        map.put(0, value);
        map.put(1, flag == null ? null : (flag ? 1L : 0L));
        return map;
    }
}
