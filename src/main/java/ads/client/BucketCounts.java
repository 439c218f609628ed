/*
 * Holds eleven optional counts keyed by bucket indices 0 through 10. They are filled from a string
 * that SerializedMap.decode parses and turned back into a map by toMap. loadFrom and toMap mirror
 * each other: each index key maps to one field. Fields never set stay null, and toMap still emits
 * all eleven keys with those null values.
 */
package ads.client;

import java.util.HashMap;

public final class BucketCounts extends SerializedMap<Integer, Long> {
    public Long bucket0;
    public Long bucket1;
    public Long bucket10;
    public Long bucket2;
    public Long bucket3;
    public Long bucket4;
    public Long bucket5;
    public Long bucket6;
    public Long bucket7;
    public Long bucket8;
    public Long bucket9;

    public BucketCounts(String str) {
        loadFrom(str);
    }

    @Override
    public final HashMap<Integer, Long> toMap() {
        HashMap<Integer, Long> hashMap = new HashMap<>();
        hashMap.put(Integer.valueOf(0), this.bucket0);
        hashMap.put(Integer.valueOf(1), this.bucket1);
        hashMap.put(Integer.valueOf(2), this.bucket2);
        hashMap.put(Integer.valueOf(3), this.bucket3);
        hashMap.put(Integer.valueOf(4), this.bucket4);
        hashMap.put(Integer.valueOf(5), this.bucket5);
        hashMap.put(Integer.valueOf(6), this.bucket6);
        hashMap.put(Integer.valueOf(7), this.bucket7);
        hashMap.put(Integer.valueOf(8), this.bucket8);
        hashMap.put(Integer.valueOf(9), this.bucket9);
        hashMap.put(Integer.valueOf(10), this.bucket10);
        return hashMap;
    }

    /**
     * Keys missing from the decoded map leave their field null. A null decode result leaves every
     * field as it was, which after construction means all null. A value that is not a Long fails
     * the cast with ClassCastException.
     */
    public final void loadFrom(String str) {
        HashMap parsed = SerializedMap.decode(str);
        if (parsed != null) {
            this.bucket0 = (Long) parsed.get(Integer.valueOf(0));
            this.bucket1 = (Long) parsed.get(Integer.valueOf(1));
            this.bucket2 = (Long) parsed.get(Integer.valueOf(2));
            this.bucket3 = (Long) parsed.get(Integer.valueOf(3));
            this.bucket4 = (Long) parsed.get(Integer.valueOf(4));
            this.bucket5 = (Long) parsed.get(Integer.valueOf(5));
            this.bucket6 = (Long) parsed.get(Integer.valueOf(6));
            this.bucket7 = (Long) parsed.get(Integer.valueOf(7));
            this.bucket8 = (Long) parsed.get(Integer.valueOf(8));
            this.bucket9 = (Long) parsed.get(Integer.valueOf(9));
            this.bucket10 = (Long) parsed.get(Integer.valueOf(10));
        }
    }
}
