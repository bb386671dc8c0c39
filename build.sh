# Builds the app, then runs its test under Robolectric.
set -e
npm ci
L=build/lib C=node_modules/@capacitor/android/capacitor/src/main
mvn -q dependency:copy-dependencies -DoutputDirectory=$L
for a in $L/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; cp $d/classes.jar $d.jar
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip && R="$R -R $d.zip"
  P=$P:$(grep -Po 'package="\K[^"]*' $d/AndroidManifest.xml)
done
aapt2 compile --dir $C/res -o build/c.zip
aapt2 link -o build/app.apk -I $L/android-all-*.jar --manifest src/main/AndroidManifest.xml $R -R build/c.zip --auto-add-overlay \
  --java build/gen --custom-package com.getcapacitor.android --extra-packages ${P#:} -A src/main/assets -A $C/assets
javac -d build/classes -cp "$L/*" $(find src/main/java src/test/java $C/java build/gen -name '*.java')
java -cp "$L/*:build/classes:src/test/resources" org.junit.runner.JUnitCore com.syriza.venusmatka.MainActivityTest
