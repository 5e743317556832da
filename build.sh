# Unpacks the AARs that Maven copied, links the resources with aapt and compiles R and stubs/.
cd target && mkdir -p r aar
for f in dependency/*.aar; do
    d=aar/$(basename $f .aar)
    unzip -qo $f -d $d && unzip -qo $d/classes.jar -d classes
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res $(ls -d aar/*/res | sed 's/^/-S /') \
    --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' aar/*/AndroidManifest.xml | paste -sd:) \
    -J r -F resources.ap_ &&
javac -nowarn -d classes -cp "$1" $(find r ../stubs -name '*.java')
