/*
 * Robolectric tests that enumerate the generated drawable and raw resource ids by reflection and
 * check that each one resolves and loads. Both tests pass every field through entry, which
 * confirms the id maps back to the same type and field name before the content is loaded.
 */
package com.solnorix.jellypuffcrush_puzzle;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    /**
     * Reads the static field with getInt(null), then fails if the id resolves to a different
     * type/name pair.
     */
    private int entry(Field f, String type) throws Exception {
        int id = f.getInt(null);
        assertEquals(type + "/" + f.getName(), res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
        return id;
    }

    @Test
    public void eachDrawableIdLoadsItsDrawable() throws Exception {
        for (Field f : R.drawable.class.getFields()) {
            assertNotNull(res.getDrawable(entry(f, "drawable"), null));
        }
        // The application's icon and banner must be these exact ids.
        assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
        assertEquals(R.drawable.banner, app.getApplicationInfo().banner);
    }

    @Test
    public void eachRawIdOpensItsFile() throws Exception {
        for (Field f : R.raw.class.getFields()) {
            try (InputStream in = res.openRawResource(entry(f, "raw"))) {
                // read() returns -1 at end of stream, so an empty raw file fails.
                assertTrue(in.read() >= 0);
            }
        }
    }
}
