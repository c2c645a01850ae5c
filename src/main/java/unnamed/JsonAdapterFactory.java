/*
 * A Gson TypeAdapterFactory that honours @JsonAdapter on a class. create returns null for
 * unannotated types, so Gson moves on to its next factory. Otherwise it instantiates the
 * annotation's value through ConstructorConstructor and adapts it by kind. A TypeAdapter is used
 * as it is, and a TypeAdapterFactory is asked for this type. A JsonSerializer and/or
 * JsonDeserializer is wrapped in a TreeTypeAdapter. Anything else is rejected with
 * IllegalArgumentException.
 */
package unnamed;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.internal.bind.TreeTypeAdapter;

public final class JsonAdapterFactory implements com.google.gson.TypeAdapterFactory {
    private final com.google.gson.internal.ConstructorConstructor constructorConstructor;

    public JsonAdapterFactory(com.google.gson.internal.ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    com.google.gson.TypeAdapter<?> createAdapter(com.google.gson.internal.ConstructorConstructor constructorConstructor, com.google.gson.Gson gson, TypeToken<?> type, JsonAdapter annotation) {
        // Gson's ConstructorConstructor chooses how to instantiate the class named in the
        // annotation.
        Object instance = constructorConstructor.get(TypeToken.get(annotation.value())).construct();
        com.google.gson.TypeAdapter<?> typeAdapter;
        if (instance instanceof com.google.gson.TypeAdapter) {
            typeAdapter = (com.google.gson.TypeAdapter) instance;
        } else if (instance instanceof com.google.gson.TypeAdapterFactory) {
            // A factory may return null for this type; the null check below keeps that, so create
            // returns null and Gson tries other factories.
            typeAdapter = ((com.google.gson.TypeAdapterFactory) instance).create(gson, type);
        } else {
            // A class implementing both interfaces supplies both sides. If only one side is
            // present, TreeTypeAdapter falls back to another adapter that Gson supplies for the
            // type.
            boolean isSerializer = instance instanceof com.google.gson.JsonSerializer;
            if (isSerializer || instance instanceof com.google.gson.JsonDeserializer) {
                com.google.gson.JsonSerializer serializer = isSerializer ? (com.google.gson.JsonSerializer) instance : null;
                com.google.gson.JsonDeserializer deserializer = instance instanceof com.google.gson.JsonDeserializer ? (com.google.gson.JsonDeserializer) instance : null;
                typeAdapter = new TreeTypeAdapter<>(serializer, deserializer, gson, type, null);
            } else {
                throw new IllegalArgumentException("Invalid attempt to bind an instance of " + instance.getClass().getName() + " as a @JsonAdapter for " + type.toString() + ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
            }
        }

        // nullSafe makes JSON null read as null and a null value write as JSON null, without
        // calling the custom adapter.
        if (typeAdapter != null && annotation.nullSafe()) {
            typeAdapter = typeAdapter.nullSafe();
        }

        return typeAdapter;
    }

    @Override
    public <T> com.google.gson.TypeAdapter<T> create(com.google.gson.Gson gson, TypeToken<T> type) {
        JsonAdapter annotation = type.getRawType().getAnnotation(JsonAdapter.class);
        if (annotation == null) {
            return null;
        } else {
            // Unchecked cast: the annotation-built adapter's type can't be checked against T at
            // runtime.
            return (com.google.gson.TypeAdapter<T>) createAdapter(this.constructorConstructor, gson, type, annotation);
        }
    }
}
