/*
 * Shows the formula list and, when a row is tapped, stores its position in selectedIndex and
 * starts FormulaScreen with a plain Intent. The static fields are shared with FormulaScreen: the
 * tests show it picks its image from selectedIndex and uses currentTime and isExit to time its
 * back-press interstitial.
 */
package miracle.electricalformula;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class MainActivity extends AppCompatActivity {
    /**
     * The Intent carries no extras, so this static is the only channel for the row; position 3
     * yields the resistance image.
     */
    public static int selectedIndex;
    public static long currentTime;
    public static boolean isExit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // Restamped on every creation, so recreating MainActivity restarts the 20-second ad
        // window.
        currentTime = System.currentTimeMillis();

        ListView list = (ListView) findViewById(R.id.list);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedIndex = position;
                startActivity(new Intent(MainActivity.this, FormulaScreen.class));
            }
        });
    }
}
