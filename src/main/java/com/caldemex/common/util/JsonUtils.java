package com.caldemex.common.util;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

/**
 * JSON through Gson. parseJson returns null for empty or malformed text.
 *
 * <p>Several beans redeclare a field of their superclass (XG_AM_Base_Req.flowType, for one, is
 * hidden by subclasses that declare their own); the field of the subclass is the one read and
 * written, as Java field hiding does, where plain Gson would refuse the class.
 */
public class JsonUtils {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .registerTypeAdapterFactory(new HiddenFieldsFactory()).create();

    public static String toJson(Object obj) {
        if (obj == null) return "";
        try {
            return GSON.toJson(obj);
        } catch (RuntimeException e) {
            // an object Gson cannot walk (a platform class whose fields are closed to reflection) is written as text
            return String.valueOf(obj);
        }
    }

    public static <T> T parseJson(String json, Class<T> clz) {
        if (json == null || json.trim().isEmpty()) return null;
        try {
            return GSON.fromJson(json, boundedType(clz));
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T parseJson(String json, Type type) {
        if (json == null || json.trim().isEmpty()) return null;
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A generic class asked for by its raw class (XG_AM_BaseModel, whose data is declared
     * {@code D extends XG_AM_BaseModel.Data}) is read with each type variable at its bound, so
     * that data comes back as that bound and not as a map.
     */
    static Type boundedType(Class<?> clz) {
        java.lang.reflect.TypeVariable<?>[] vars = clz.getTypeParameters();
        if (vars.length == 0) return clz;
        Type[] bounds = new Type[vars.length];
        for (int i = 0; i < vars.length; i++) {
            Type b = vars[i].getBounds()[0];
            bounds[i] = b instanceof Class ? b : Object.class;
        }
        return TypeToken.getParameterized(clz, bounds).getType();
    }

    /** For a class that hides superclass fields: the reflective adapter without the hidden ones. */
    static final class HiddenFieldsFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Set<Field> hidden = hiddenFields(type.getRawType());
            if (hidden.isEmpty()) return null;
            ExclusionStrategy skipHidden = new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    for (Field h : hidden) {
                        if (h.getDeclaringClass() == f.getDeclaringClass() && h.getName().equals(f.getName())) return true;
                    }
                    return false;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            };
            Gson withoutHidden = new GsonBuilder().disableHtmlEscaping().registerTypeAdapterFactory(this)
                    .setExclusionStrategies(skipHidden).create();
            return withoutHidden.getDelegateAdapter(this, type);
        }

        static Set<Field> hiddenFields(Class<?> raw) {
            Set<Field> hidden = new HashSet<>();
            Set<String> names = new HashSet<>();
            for (Class<?> c = raw; c != null && c != Object.class; c = c.getSuperclass()) {
                if (c.isInterface() || c.isArray() || c.isPrimitive()) break;
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())) continue;
                    if (!names.add(f.getName())) hidden.add(f);
                }
            }
            return hidden;
        }
    }
}
