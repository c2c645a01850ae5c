package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import java.util.HashMap;
import java.util.Map;

/**
 * An {@link IterableMap} that also indexes its nodes by key in a {@link HashMap},
 * supporting {@link #contains(Object)} and {@link #ceil(Object)}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class IterableHashMap<K, V> extends IterableMap<K, V> {

  /**
   * Indexes each key's node in the parent's linked list.
   */
  private HashMap<K, Node<K, V>> nodes = new HashMap<>();

  @Override
  protected Node<K, V> getNode(K k) {
    return nodes.get(k);
  }

  /**
   * Returns the entry linked before k's node, which may be null. Returns null when k is absent.
   */
  public Map.Entry<K, V> ceil(K k) {
    if (contains(k)) {
      return nodes.get(k).previous;
    }
    return null;
  }

  public boolean contains(K k) {
    return nodes.containsKey(k);
  }

  @Override
  public V putIfAbsent(@NonNull K k, @NonNull V v) {
    Node<K, V> current = getNode(k);
    if (current != null) {
      return current.value;
    }
    nodes.put(k, putNode(k, v));
    return null;
  }

  @Override
  public V remove(@NonNull K k) {
    // Unlinks from the parent list first, then drops the index entry.
    V removed = super.remove(k);
    nodes.remove(k);
    return removed;
  }
}
