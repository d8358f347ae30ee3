#!/usr/bin/env bash
# The start: builds the app, then runs it under Robolectric against the backend stand-in (started
# in-process on a free loopback port), reading commands from standard input, one a line:
#   ./run.sh            (interactive)      ./run.sh < script.txt
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test < /dev/null
exec java -Drobolectric.usePreinstrumentedJars=false \
    -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
    org.junit.runner.JUnitCore com.mivinix.hejiayun.AppLauncher
