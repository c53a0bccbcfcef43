/*
 * Reads an XML file from the app's assets and builds a list of objects of the given class by
 * reflection. A start tag whose name equals the class's simple name, ignoring case, begins a new
 * instance. Its attributes and child tag texts are then passed as Strings to setters with matching
 * names. The end tag of that same name adds the current instance to the list. Any exception ends
 * parsing and is only printed, so the caller gets the entries collected so far, or null for a null
 * or empty file name.
 */
package com.alleno.hmrmyy.tools.xml;

import android.content.Context;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class AssetXmlParser {
    /**
     * The result is cast to T without a check, so T must match clazz or a ClassCastException
     * appears later in the caller.
     */
    public static <T> List<T> parseAssetList(Context context, Class<?> clazz, String fileName) {
        List<T> list = null;
        if (fileName != null && !"".equals(fileName)) {
            InputStream is = null;
            // getDeclaredMethods covers only methods declared in clazz itself, so inherited
            // setters are never called.
            Method[] methods = clazz.getDeclaredMethods();
            XmlPullParser parser = Xml.newPullParser();
            Object object = null;
            String simpleName = clazz.getSimpleName(); // 获取类的简单类名
            try {
                is = context.getAssets().open(fileName);
                parser.setInput(is, "utf-8");
                int event = parser.getEventType();//获得当前事件
                list = new ArrayList<>();
                while (event != XmlPullParser.END_DOCUMENT) {
                    switch (event) {
                        case XmlPullParser.START_DOCUMENT:
                            break;
                        case XmlPullParser.START_TAG:
                            String labName = parser.getName();
                            if (simpleName.equalsIgnoreCase(labName)) {
                                // Needs a public no-argument constructor; once set, object stays
                                // non-null, so tags after the first entry also reach the setter
                                // loops.
                                object = clazz.newInstance();
                            }
                            if (object != null) {
                                // attributes are passed to the setter whose name matches them
                                for (int i = 0; i < parser.getAttributeCount(); i++) {
                                    String attributeName = parser.getAttributeName(i);
                                    for (int j = 0; j < methods.length; j++) {
                                        String methodName = methods[j].getName();
                                        if (methodName.contains("set")) {
                                            // The method name minus its first three characters is
                                            // compared with the attribute name ignoring case: for
                                            // a class Item with setCode(String), <item code="7"/>
                                            // calls setCode("7").
                                            if (methodName.substring(3).equalsIgnoreCase(attributeName)) {
                                                // The argument is always a String; a setter taking
                                                // another type throws, which the outer catch turns
                                                // into the end of parsing.
                                                methods[j].invoke(object, parser.getAttributeValue(i));
                                            }
                                        }
                                    }
                                }
                                // a child tag's text is passed to the setter named like the tag
                                for (int j = 0; j < methods.length; j++) {
                                    String methodName = methods[j].getName();
                                    if (methodName.contains("set")) {
                                        if (methodName.substring(3).equalsIgnoreCase(labName)) {
                                            // nextText reads the element's text and moves the
                                            // parser to its end tag, so the next() below skips
                                            // past that end tag.
                                            methods[j].invoke(object, parser.nextText());
                                        }
                                    }
                                }
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            // Adds the same object each time one of its end tags is seen, so it is
                            // only added once when the tag is not repeated.
                            if (simpleName.equalsIgnoreCase(parser.getName())) {
                                list.add((T) object);
                            }
                            break;
                    }
                    event = parser.next();//下一个事件
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The stream is closed whether parsing finished or failed; an error on close is
                // only printed.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return list;
    }
}
