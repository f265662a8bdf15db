// Stands for android.support.v4.util.ArrayMap (support-compat): a Map kept in the framework's ArrayMap (which is final, so wrapped).
package android.support.v4.util;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * Lookups here scan entrySet in turn (AbstractMap), unlike the support ArrayMap's binary search on
 * hashes.
 */
public class ArrayMap<K, V> extends AbstractMap<K, V> {
    private final android.util.ArrayMap<K, V> map = new android.util.ArrayMap<>();

    @Override
    public V put(K key, V value) {
        return map.put(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return map.entrySet();
    }
}
