#!/bin/sh
# Starts the app under Robolectric and drives it: ./start.sh [--activity CLASS] [--extra KEY=VALUE]... [--object-extra KEY=CLASS=JSON]... [--usb-camera JPEG] [--front-camera JPEG] [--back-camera JPEG] [--id-card FIELDS] [--location LNG,LAT] [--installed-apk FILE] [--gallery FILE]... [--app PACKAGE]... [--contact NAME,NUMBER]... [--model MODEL] [--sim SERIAL] [STEP]...
# Steps: type ID TEXT | click ID | dialog positive|negative|neutral | back | wait MS | js NAME METHOD ARG... | draw ID CELLS | tap ID [DX DY] | row ID|popup N | sms ID | enter ID | launch | home | resume | pay | picture FILE. The screen is printed after each step.
START_ARGS=$(printf '%s\n' "$@"); export START_ARGS
cd "$(dirname "$0")" && mvn -B -q initialize && mvn -B -q test-compile exec:exec -Dexec.executable=java \
  -Dexec.classpathScope=test "-Dexec.args=-Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED -cp %classpath start.Start"
