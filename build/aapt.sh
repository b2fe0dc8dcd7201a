#!/usr/bin/env bash
# Unpacks the AARs Maven resolved (target/aars.txt, target/test-aars.txt) onto the class paths
# and links the app's and the libraries' resources with Debian's aapt: R classes and the
# resources APK that Robolectric reads.
set -euo pipefail
t=target; mkdir -p $t/aars $t/classes $t/test-classes $t/generated-sources/r
res=(); pkgs=(com.app.goanime.core)
unpack() { # aar, classes dir
  local d=$t/aars/$(basename "$1" .aar)
  [ -d "$d" ] || unzip -qo "$1" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  if [ "$2" = $t/classes ] && [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
  return 0
}
IFS=: read -ra main < $t/aars.txt || true
for a in "${main[@]}"; do unpack "$a" $t/classes; done
IFS=: read -ra all < $t/test-aars.txt || true
for a in "${all[@]}"; do [[ " ${main[*]} " == *" $a "* ]] || unpack "$a" $t/test-classes; done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $t/resources.ap_
