/*
 * Keeping ArrayList<Shivpuraninfo> in the subclass's signature lets getType report the element
 * type at runtime, so Gson builds Shivpuraninfo objects.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.obvelin.adapter.Shivpuraninfo;
import com.obvelin.shivpuran.MainActivity;

import java.util.ArrayList;

/**
 * The list type that Gson fills from the shivpuran table.
 */
public class MainShivpuranListTypeToken extends TypeToken<ArrayList<Shivpuraninfo>> {
    public MainActivity activity;

    public MainShivpuranListTypeToken(MainActivity activity) {
        this.activity = activity;
    }
}
