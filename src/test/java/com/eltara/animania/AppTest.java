/*
 * Robolectric tests check that every generated resource ID resolves back to its own name. They
 * also check that the launcher opens MainActivity with the splash theme declared for it, and that
 * the activity then switches to AppTheme.
 */
package com.eltara.animania;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void resolvesEveryIdInR() throws Exception {
    var res = RuntimeEnvironment.getApplication().getResources();
    for (var type : R.class.getClasses()) {
      for (var id : type.getFields()) {
        // Resource names use dots where R field names and this package prefix use underscores, so
        // Theme.App.SplashScreen must become Theme_App_SplashScreen before comparing.
        assertEquals("com_eltara_animania:" + type.getSimpleName() + "/" + id.getName(),
            res.getResourceName(id.getInt(null)).replace('.', '_'));
      }
    }
  }

  @Test
  public void launcherStartsMainActivity() throws Exception {
    var pm = RuntimeEnvironment.getApplication().getPackageManager();
    var main = pm.getLaunchIntentForPackage("com.eltara.animania").getComponent();
    assertEquals(MainActivity.class.getName(), main.getClassName());
    assertEquals(R.style.Theme_App_SplashScreen, pm.getActivityInfo(main, 0).theme);
    // setupActivity runs onCreate, so the theme ID reflects the setTheme call made there.
    var activity = Robolectric.setupActivity(MainActivity.class);
    assertEquals(R.style.AppTheme, activity.getThemeResId());
  }
}
