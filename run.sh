#!/usr/bin/env bash
# The launcher: builds the app, then runs it under Robolectric against the backend stand-in (started
# in-process on a free loopback port), reading commands from standard input, one a line:
#   ./run.sh                 interactive
#   ./run.sh < script.txt    a script
#   ./run.sh backend [PORT]  only the backend stand-in on 127.0.0.1:PORT (8086), reading staff commands
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test < /dev/null
classpath="target/test-classes:target/classes:$(cat target/test-classpath.txt)"
if [ "${1:-}" = backend ]; then
    exec java -cp "$classpath" backend.BackendServer "${2:-8086}"
fi
exec java --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -cp "$classpath" org.junit.runner.JUnitCore com.mivinix.hejiayun.AppLauncher
