/*
 * Prints some generated resource ids as eight-digit hex, then checks the MapAttrs styleable array
 * by hand.
 */
import telravia.entervooruit.R;

/** Uses the resource table as the app's code does: by type and field name. */
public class ResourceIds {
    public static void main(String[] args) {
        System.out.printf("layout homescreen = 0x%08x%n", R.layout.homescreen);
        System.out.printf("string app_name   = 0x%08x%n", R.string.app_name);
        System.out.printf("drawable icon     = 0x%08x%n", R.drawable.icon);
        System.out.printf("id map            = 0x%08x%n", R.id.map);
        // Each line pairs the array entry at a MapAttrs_ index constant with the R.attr id of the
        // same name, so both values should match.
        System.out.printf("MapAttrs[MapAttrs_cameraZoom] = 0x%08x, R.attr.cameraZoom = 0x%08x%n",
                R.styleable.MapAttrs[R.styleable.MapAttrs_cameraZoom], R.attr.cameraZoom);
        System.out.printf("MapAttrs[MapAttrs_mapType]    = 0x%08x, R.attr.mapType    = 0x%08x%n",
                R.styleable.MapAttrs[R.styleable.MapAttrs_mapType], R.attr.mapType);
    }
}
