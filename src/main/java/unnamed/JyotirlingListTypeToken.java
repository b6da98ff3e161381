/*
 * The subclass keeps the full ArrayList<Jyotirlinginfo> argument at runtime, so Gson builds
 * Jyotirlinginfo objects instead of generic maps.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.obvelin.adapter.Jyotirlinginfo;
import com.obvelin.shivpuran.Jyotirling;

import java.util.ArrayList;

/**
 * The list type that Gson fills from the jyotirling table.
 */
public class JyotirlingListTypeToken extends TypeToken<ArrayList<Jyotirlinginfo>> {
    public Jyotirling activity;

    public JyotirlingListTypeToken(Jyotirling activity) {
        this.activity = activity;
    }
}
