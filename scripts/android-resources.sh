#!/bin/bash
# Joins the AARs (classes into target/classes, res into one aapt run) and makes R, R2 and the
# resource apk that Robolectric reads (src/test/resources/com/android/tools/test_config.properties).
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar-x $T/classes $T/generated-sources/r
RES_ARGS=(-S src/main/res)
PKGS=com.alleno.hmrmyy.appointment:com.alleno.hmrmyy.baselibrary:com.alleno.hmrmyy.fee:com.alleno.hmrmyy.login:com.alleno.hmrmyy.news:com.alleno.hmrmyy.report:com.soltebex.txutils:com.soltebex.txutils_ui
for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar-x/$name
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes
        for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes; done
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        RES_ARGS+=(-S "$dir/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        PKGS="$PKGS:$pkg"
    fi
done
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" "${ASSETS[@]}" \
    --extra-packages "$PKGS" -I /usr/share/android-framework-res/framework-res.apk \
    -J $T/generated-sources/r -F $T/resources.ap_
# R2: ButterKnife's constant copy of R for the library modules.
for m in appointment fee login news report; do
    d=$T/generated-sources/r/com/alleno/hmrmyy/$m
    sed 's/public final class R {/public final class R2 {/; s/^public final class R /public final class R2 /' $d/R.java > $d/R2.java
done
