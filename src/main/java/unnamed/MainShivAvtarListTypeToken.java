/*
 * Keeping ArrayList<ShivAvtarinfo> in the subclass's signature lets getType report the element
 * type at runtime, so Gson builds ShivAvtarinfo objects.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.obvelin.adapter.ShivAvtarinfo;
import com.obvelin.shivpuran.MainActivity;

import java.util.ArrayList;

/**
 * The list type that Gson fills from the shivavtar table.
 */
public class MainShivAvtarListTypeToken extends TypeToken<ArrayList<ShivAvtarinfo>> {
    public MainActivity activity;

    public MainShivAvtarListTypeToken(MainActivity activity) {
        this.activity = activity;
    }
}
