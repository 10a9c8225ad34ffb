package com.briteza.app;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsAreTheAppsOneTypeByteAClassAndUnique() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Map<Integer, Class<?>> owners = new HashMap<>();
    Map<Class<?>, Integer> typeBytes = new HashMap<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertTrue(name + " is not the app's", id >>> 24 == 0x7f);
        int typeByte = id >> 16 & 0xff;
        assertTrue(name + " leaves its type's byte",
            typeBytes.computeIfAbsent(type, t -> typeByte) == typeByte);
        assertTrue(name + " is in another type's range",
            owners.computeIfAbsent(typeByte, b -> type) == type);
        assertTrue(name + " repeats an id", ids.add(id));
      }
    }
  }
}
