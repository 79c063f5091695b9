#!/bin/bash
# Launch LockHub: the Maven-assembled Equinox installation (this folder = target/rcp); the current directory is the working directory (conf/, db/).
# Needs an X display:  DISPLAY=:99 ./run.sh   or   xvfb-run -a ./run.sh
#  --add-opens java.base/java.lang=ALL-UNNAMED : Hibernate 4.3 lazy proxies on Java 17 need it with javassist 3.18 (pom.xml pins 3.29.2-GA)
#  -clean                : re-read the bundles (they are replaced in place by every mvn package)
#  -clearPersistedState  : don't restore workbench.xmi (3.x-like; otherwise the status line came back empty/hidden)
HERE="$(cd "$(dirname "$0")" && pwd)"
if [ -z "$DISPLAY" ] && command -v xvfb-run >/dev/null; then
  exec xvfb-run -a "$0" "$@"
fi
exec java --add-opens java.base/java.lang=ALL-UNNAMED -Declipse.noRegistryCache=true ${JAVA_OPTS} \
  -jar "$HERE/org.eclipse.equinox.launcher.jar" \
  -install "$HERE" \
  -configuration "$HERE/configuration" \
  -data "$HERE/workspace" \
  -clean -clearPersistedState -consoleLog "$@"
