#!/usr/bin/env bash
# Starts the app under Robolectric (its Android host here) with the backend stand-in, then does
# the host's steps given as arguments (README); `restart` kills the app and launches it again with
# its stored data. Prints each screen; saves target/run.png.
# Environment: BACKEND=off runs without the backend; BACKEND_OPTS="-Dqlgq.backend.review=true …"
# gives the backend stand-in its settings; RUN_OPTS="-Dqlgq.location=…" gives the app its settings.
cd "$(dirname "$0")"
mvn -q -B compile || exit 1
if [ "${BACKEND:-on}" != off ]; then
  mvn -q -B exec:java -Dexec.mainClass=standin.backend.BackendServer $BACKEND_OPTS &
  server=$!
  trap 'kill $server 2>/dev/null' EXIT
  until (exec 3<>/dev/tcp/127.0.0.1/8737) 2>/dev/null; do sleep 1; done
fi
keep=false
steps=()
segment() {
  mvn -B test -Dtest=run.AppRun -Dsurefire.failIfNoSpecifiedTests=false -Dqlgq.api=http://127.0.0.1:8737/ $RUN_OPTS \
    -Drun.keep=$keep -Drun.steps="${steps[*]}" | sed -n '/^== /,/^\[INFO\] Tests run/p' | grep -v '^\[INFO\] Tests run'
  keep=true
  steps=()
}
for s in "$@"; do
  if [ "$s" = restart ]; then segment; echo "== restart"; else steps+=("$s"); fi
done
segment
