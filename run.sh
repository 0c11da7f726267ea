#!/usr/bin/env bash
# Starts the app under Robolectric (its Android host here) with the backend stand-in, then does
# the host's steps given as arguments (README). Prints each screen; saves target/run.png.
cd "$(dirname "$0")"
mvn -B test -Dtest=run.AppRun -Dsurefire.failIfNoSpecifiedTests=false -Drun.steps="$*" \
  | sed -n '/^== /,/^\[INFO\] Tests run/p' | grep -v '^\[INFO\] Tests run'
