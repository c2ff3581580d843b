#!/usr/bin/env bash
# Build step run by Maven at generate-sources: unpacks the AndroidX/material/ButterKnife/data-binding/
# lottie AARs (copied to target/aars by maven-dependency-plugin), puts their classes on the class path,
# and links the app's resources with every AAR's res/ through Debian's aapt into R classes and
# target/resources.ap_ (read by Robolectric).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
res_args=()
packages=()
for aar in "$T"/aars/*.aar; do
	name=$(basename "$aar" .aar)
	dir="$T/aar/$name"
	mkdir -p "$dir"
	unzip -qo "$aar" -d "$dir"
	# androidx.test monitor is Robolectric's own helper: test class path only
	case "$name" in monitor-*|espresso-*) dest="$T/test-classes" ;; *) dest="$T/classes" ;; esac
	[ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$dest" -x 'META-INF/*' 2>&1 | { grep -v 'caution: excluded' || true; } >&2
	if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
		# aapt 1 knows no <id> tag; lStar is an API 31 attribute, the framework here is API 29
		find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i \
			-e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
			-e 's|<attr name="android:lStar"/>|<attr format="float" name="android_lStar"/>|g' {} +
		res_args+=(-S "$dir/res")
		pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
		packages+=("$pkg")
	fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
	-M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
	-I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
	--extra-packages "$extra"
