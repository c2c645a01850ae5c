/*
 * Gson factory that turns any Collection type into a JSON array adapter and declines every other
 * type. create finds the element type from the requested generic type, gets Gson's adapter for
 * that element type and a constructor for the concrete collection, then builds a CollectionAdapter
 * from them. Reading fills a freshly constructed collection element by element, and writing emits
 * one array entry per element in iteration order.
 */
package unnamed;

import com.google.gson.internal.$Gson$Types;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;
import com.google.gson.reflect.TypeToken;

public final class CollectionTypeAdapterFactory implements com.google.gson.TypeAdapterFactory {

    private final com.google.gson.internal.ConstructorConstructor constructorConstructor;

    public CollectionTypeAdapterFactory(com.google.gson.internal.ConstructorConstructor constructorConstructor) {
      this.constructorConstructor = constructorConstructor;
    }

    @Override
    public <T> com.google.gson.TypeAdapter<T> create(com.google.gson.Gson gson, TypeToken<T> typeToken) {
      Type type = typeToken.getType();

      Class<? super T> rawType = typeToken.getRawType();
      // Returning null tells Gson that this factory does not handle the type, so Gson goes on to
      // other factories; a Map, for example, is not a Collection and falls through here.
      if (!Collection.class.isAssignableFrom(rawType)) {
        return null;
      }

      Type elementType = $Gson$Types.getCollectionElementType(type, rawType);
      com.google.gson.TypeAdapter<?> elementTypeAdapter = gson.getAdapter(TypeToken.get(elementType));
      com.google.gson.internal.ObjectConstructor<T> constructor = constructorConstructor.get(typeToken);

      @SuppressWarnings({"unchecked", "rawtypes"})
      com.google.gson.TypeAdapter<T> result = new CollectionTypeAdapterFactory.CollectionAdapter(gson, elementType, elementTypeAdapter, constructor);
      return result;
    }

  private static final class CollectionAdapter<E> extends com.google.gson.TypeAdapter<Collection<E>> {
    private final com.google.gson.TypeAdapter<E> elementAdapter;
    private final com.google.gson.internal.ObjectConstructor<? extends Collection<E>> collectionConstructor;

    public CollectionAdapter(com.google.gson.Gson context, Type elementType,
        com.google.gson.TypeAdapter<E> elementAdapter,
        com.google.gson.internal.ObjectConstructor<? extends Collection<E>> collectionConstructor) {
      this.elementAdapter =
          new TypeAdapterRuntimeTypeWrapper<E>(context, elementAdapter, elementType);
      this.collectionConstructor = collectionConstructor;
    }

    @Override
    public Collection<E> read(JsonReader in) throws IOException {
      // A JSON null becomes a null collection rather than an empty one, and the null token must
      // still be consumed so the reader moves past it.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      // A new collection is built for each read and filled in array order, so reading [1,2] into a
      // list gives the elements 1 then 2.
      Collection<E> collection = collectionConstructor.construct();
      in.beginArray();
      while (in.hasNext()) {
        E instance = elementAdapter.read(in);
        collection.add(instance);
      }
      in.endArray();
      return collection;
    }

    @Override
    public void write(JsonWriter out, Collection<E> collection) throws IOException {
      if (collection == null) {
        out.nullValue();
        return;
      }

      out.beginArray();
      for (E element : collection) {
        elementAdapter.write(out, element);
      }
      out.endArray();
    }
  }
}
