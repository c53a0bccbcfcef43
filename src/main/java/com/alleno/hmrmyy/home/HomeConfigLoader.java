/*
 * Builds the home screen's bottom items once from the home_config XML resource and caches them in
 * a static list for the rest of the process. getItems triggers the load on its first call.
 * loadItems walks the parser events and turns each item tag's name, action and icon attributes
 * into a TextBottomItem.
 */
package com.alleno.hmrmyy.home;

import android.app.Activity;
import android.content.res.XmlResourceParser;

import com.alleno.hmrmyy.R;
import com.alleno.hmrmyy.baselibrary.configable.model.TextBottomItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class HomeConfigLoader {
    /**
     * Null until the first getItems call; after that, the same list instance is returned to every
     * caller.
     */
    private static ArrayList<TextBottomItem> items;

    public static List<TextBottomItem> getItems(Activity activity) {
        if (items == null) {
            loadItems(activity);
        }
        return items;
    }

    private static void loadItems(Activity activity) {
        // Assigned before parsing, so if parsing throws, the items read so far stay cached and are
        // never reloaded.
        items = new ArrayList<>();
        XmlResourceParser xml = activity.getApplication().getResources().getXml(R.xml.home_config);
        try {
            int eventType = xml.getEventType();
            while (eventType != XmlResourceParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlResourceParser.START_DOCUMENT:
                        break;
                    case XmlResourceParser.START_TAG:
                        String tagName = xml.getName();
                        if ("item".equals(tagName)) {
                            String value = xml.getAttributeValue(null, "name");
                            String action = xml.getAttributeValue(null, "action");
                            String icon = xml.getAttributeValue(null, "icon");
                            // The icon attribute is resolved by name to a drawable id in this
                            // package; getIdentifier returns 0 when no such drawable exists.
                            int drawableId = activity.getResources().getIdentifier(icon, "drawable", activity.getPackageName());
                            TextBottomItem item = new TextBottomItem(value, drawableId, action);
                            items.add(item);
                        }
                        break;
                    case XmlResourceParser.END_TAG:
                        break;
                    case XmlResourceParser.TEXT:
                        break;
                }
                eventType = xml.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            xml.close();
        }
    }
}
