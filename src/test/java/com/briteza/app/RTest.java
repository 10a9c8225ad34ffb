/*
 * Checks through reflection that every static int field in each class nested in R holds a unique
 * value with top byte 0x7f, and that each nested class uses one distinct third byte.
 */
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
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> typeBytes = new HashSet<>();
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        // The unsigned shift keeps only the top byte, so 0x7f020001 gives 0x7f.
        assertTrue(field + " is not the app's", id >>> 24 == 0x7f);
        assertTrue(field + " repeats an id", ids.add(id));
        // Bits 16 to 23, so 0x7f020001 gives 0x02.
        typeBytes.add(id >> 16 & 0xff);
      }
      assertTrue(type + " spans type bytes", typeBytes.size() == 1);
      // put returns the class already stored for that byte, so a non-null result means two classes
      // share it.
      assertTrue(type + " shares a type byte",
          owners.put(typeBytes.iterator().next(), type) == null);
    }
  }
}
