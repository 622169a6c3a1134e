#!/bin/sh
# Debian packages the Maven build needs: aapt (v1) to compile resources and
# generate R, the framework-res.apk that aapt links against (-I), and unzip
# (the build unpacks each AAR with it).
set -eu
if command -v aapt >/dev/null 2>&1 && command -v unzip >/dev/null 2>&1 && [ -f /usr/share/android-framework-res/framework-res.apk ]; then
  exit 0
fi
export DEBIAN_FRONTEND=noninteractive
apt-get update -q
apt-get install -y -q --no-install-recommends aapt android-framework-res unzip
