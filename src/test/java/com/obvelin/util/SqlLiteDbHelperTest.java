/*
 * Tests the helper against the database in the app's assets, inside the Robolectric application.
 * openHelper copies and then opens the file in the order the helper needs. One test parses the
 * jyotirling table's JSON and checks the row count, the first row's four column names and two of
 * its values. The other checks that an absent table returns null instead of throwing.
 */
package com.obvelin.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SqlLiteDbHelperTest {

    static SqlLiteDbHelper openHelper() throws IOException {
        SqlLiteDbHelper helper = new SqlLiteDbHelper(RuntimeEnvironment.getApplication());
        helper.CopyDataBaseFromAsset();
        helper.openDataBase();
        return helper;
    }

    @Test
    public void readsEveryRowKeyedByColumn() throws IOException {
        JsonArray rows = JsonParser.parseString(openHelper().getAllValurFromTable("jyotirling")).getAsJsonArray();
        assertEquals(3, rows.size());
        JsonObject first = rows.get(0).getAsJsonObject();
        // Comparing as sets ignores order, so the check pins the column names without depending on
        // the column order that SELECT * returns.
        assertEquals(Set.of("jit_id", "jit_title", "jit_desc", "jit_img"), first.keySet());
        assertEquals("1", first.get("jit_id").getAsString());
        assertEquals("img_somnath", first.get("jit_img").getAsString());
    }

    @Test
    public void missingTableGivesNull() throws IOException {
        assertNull(openHelper().getAllValurFromTable("no_such_table"));
    }
}
