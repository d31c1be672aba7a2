cls=$1; shift; CP="target/test-classes:target/classes:$(cat /tmp/testcp.txt)"
mkdir -p target/test-classes; javac -nowarn -d target/test-classes -cp "$CP" "$@" && \
java -Xmx2500m -Drobolectric.usePreinstrumentedJars=false -cp "$CP" org.junit.runner.JUnitCore $cls
