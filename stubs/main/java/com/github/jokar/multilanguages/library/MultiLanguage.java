// Stand-in for MultiLanguages (com.github.jokar.multilanguages.library): the app follows the system locale.
package com.github.jokar.multilanguages.library;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

public class MultiLanguage {

    public static Context setLocal(Context context) {
        // This stub always applies the system locale; the library applies the language the app
        // saved.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(getSystemLocal(context));
        return context.createConfigurationContext(config);
    }

    public static Locale getSystemLocal(Context context) {
        Configuration system = Resources.getSystem().getConfiguration();
        return Build.VERSION.SDK_INT >= 24 ? system.getLocales().get(0) : system.locale;
    }
}
