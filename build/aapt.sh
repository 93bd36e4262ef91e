#!/bin/bash
# Android build step run by Maven (pom.xml, generate-sources): unpacks the AARs that
# maven-dependency-plugin copied to target/aar/<scope>, makes R and the resources apk with aapt,
# and puts each AAR's classes on the main (compile scope) or test (test scope) class path.
set -euo pipefail
FW=$1; T=target; X=$T/aar-unpacked
mkdir -p $X $T/classes $T/test-classes $T/generated-sources/r
res=(); pkgs=()
for scope in compile runtime test; do
    [ -d $T/aar/$scope ] || continue
    out=$T/classes; [ $scope = test ] && out=$T/test-classes
    for a in $T/aar/$scope/*.aar; do
        d=$X/$(basename "$a" .aar)
        unzip -qo "$a" -d "$d"
        [ -d "$d/res" ] && res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
        [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $out -x 'META-INF/*'
    done
done
if ! aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" -S src/main/res "${res[@]}" \
        --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $T/generated-sources/r -F $T/resources.ap_ 2> $T/aapt.err; then
    cat $T/aapt.err >&2
    exit 1
fi
