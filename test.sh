#!/bin/sh
# Links src/main/res under R.java's ids into target/app.ap_ for Robolectric, then tests.
set -e
mvn -q test-compile
m=~/.m2/repository
awk '/class [a-z]/{t=$5} /int /{printf "com.pritavo.books15102:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/pritavo/books15102/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
(cd target/test-classes; unzip -p $m/androidx/test/monitor/1.8.0/*.aar classes.jar | jar x)
mvn test
