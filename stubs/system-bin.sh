#!/bin/sh
# Device stand-in: a phone has /system/bin/cat, which MovieScreen runs; link it to this machine's cat.
mkdir -p /system/bin && ln -sf "$(command -v cat)" /system/bin/cat
