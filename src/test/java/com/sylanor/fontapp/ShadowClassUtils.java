/*
 * Answers ARouter's getFileNameByPackageName with a class path scan. For each directory the class
 * loader holds for the package, it lists the .class files and returns their fully qualified names.
 * Nothing is cached, so each call scans again.
 */
package com.sylanor.fontapp;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * On a device ARouter finds the generated route tables by scanning the app's dex files, which a
 * Robolectric run has none of: this scans the class path for the same package instead.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils")
public class ShadowClassUtils {

    @Implementation
    protected static Set<String> getFileNameByPackageName(Context context, String packageName)
            throws IOException, URISyntaxException {
        Set<String> classNames = new HashSet<>();
        // getResources returns every class path entry that holds the package, so classes split
        // between several output folders are all found.
        Enumeration<URL> dirs = ShadowClassUtils.class.getClassLoader().getResources(packageName.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            URL dir = dirs.nextElement();
            // Only file URLs are listed. A package inside a jar gives null and is skipped, as does
            // a path that is not a directory.
            String[] names = "file".equals(dir.getProtocol()) ? new File(dir.toURI()).list() : null;
            for (String name : names == null ? new String[0] : names) {
                if (name.endsWith(".class")) {
                    // Strips the .class suffix: Foo.class in package a.b becomes a.b.Foo.
                    // Subfolders are dropped by the check above, and nested classes keep their $
                    // names.
                    classNames.add(packageName + "." + name.substring(0, name.length() - ".class".length()));
                }
            }
        }
        return classNames;
    }
}
