# Packs res/ at R's ids, and androidx.test:monitor's classes, for Robolectric
set -e
mkdir -p target/public/values
awk -F'[ =;]+' 'BEGIN{print "<resources>"} /class [a-z]/{t=$6} /=0x/{n=$5; if(t=="style")gsub("_",".",n); print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"} END{print "</resources>"}' src/main/java/com/eltara/animania/R.java > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/public -S src/main/res --auto-add-overlay -I "$1"/org/robolectric/android-all/14*/*.jar -F target/app.ap_
cd target/test-classes
jar xf "$1"/androidx/test/monitor/*/*.aar classes.jar
jar xf classes.jar
