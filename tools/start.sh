#!/usr/bin/env bash
# Start command: runs mosquitto and the replacement server on loopback, stores their addresses in
# the app's settings and launches the manifest's LAUNCHER activity under Robolectric (AppLauncher),
# which prints the screen showing and its texts. The server is stopped when this script ends.
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${PORT:-18031}
BROKER=tcp://127.0.0.1:1883
if ! (exec 3<>/dev/tcp/127.0.0.1/1883) 2>/dev/null; then
	printf 'listener 1883 127.0.0.1\nallow_anonymous true\n' > /tmp/start-mosquitto.conf
	mosquitto -c /tmp/start-mosquitto.conf -d
	sleep 1
fi
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test
java -cp "target/test-classes:target/classes:$(cat target/cp.txt)" stubserver.Server --port "$PORT" --broker "$BROKER" &
SERVER=$!
trap 'kill $SERVER' EXIT
sleep 2
mvn -q -B surefire:test -Dtest=AppLauncher -Dapi.server="http://127.0.0.1:$PORT/" -Dmqtt.server="$BROKER"
