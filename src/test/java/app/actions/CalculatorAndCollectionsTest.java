package app.actions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.config.ExpressionConfiguration;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.ParseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.datetime.DateTimeUnit;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorAndCollectionsTest {
    /**
     * 34 significant digits with half-up rounding. The test calls these functions in lower case,
     * such as sinh for SINH, so the names match without regard to case.
     */
    private final ExpressionConfiguration config = ExpressionConfiguration.defaultConfiguration().toBuilder()
            .mathContext(new MathContext(34, RoundingMode.HALF_UP)).build()
            .withAdditionalFunctions(Map.entry("SINH", new SinhFunction()), Map.entry("SECH", new SechFunction()),
                    Map.entry("TAN", new TangentFunction()), Map.entry("COT", new CotangentFunction()),
                    Map.entry("NOT", new NotFunction()), Map.entry("ROUND", new RoundingScaleFunction()));

    private double eval(String expression) throws Exception {
        return new Expression(expression, config).evaluate().getNumberValue().doubleValue();
    }

    @Test
    public void registeredFunctionsEvaluate() throws Exception {
        assertEquals(Math.sinh(1), eval("sinh(1)"), 1e-12);
        assertEquals(1.0, eval("sech(0)"), 1e-12);
        // tan and cot take degrees: both give 1 at 45.
        assertEquals(1.0, eval("tan(45)"), 1e-12);
        assertEquals(1.0, eval("cot(45)"), 1e-12);
        assertFalse(new Expression("not(true)", config).evaluate().getBooleanValue());
        // Half-up rounding: 2.345 to 2 places gives 2.35, not 2.34.
        assertEquals(2.35, eval("round(2.345, 2)"), 0);
    }

    @Test
    public void engineRefusesWrongArgumentCountAndZeroCotangent() {
        // Argument counts are checked at parse time, so too many or too few arguments give
        // ParseException.
        assertThrows(ParseException.class, () -> eval("sinh(1, 2)"));
        assertThrows(ParseException.class, () -> eval("round(2.345)"));
        // cot(0) has no finite value and must throw; any Exception type passes.
        assertThrows(Exception.class, () -> eval("cot(0)"));
    }

    @Test
    public void mapVariableIsReadThroughTheConverter() throws Exception {
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("c", 3);
        Map<Object, Object> map = new LinkedHashMap<>();
        map.put("a", 2);
        map.put("b", inner);
        MapConverter converter = new MapConverter();
        // Only maps are converted; a plain string is refused.
        assertTrue(converter.canConvert(map));
        assertFalse(converter.canConvert("text"));
        EvaluationValue value = converter.convert(map, config);
        // Nested maps become nested values, so m.b.c reaches 3, and 2 + 3 gives 5.
        assertEquals(5.0, new Expression("m.a + m.b.c", config).with("m", value).evaluate()
                .getNumberValue().doubleValue(), 0);
    }

    @Test
    public void immutableSetKeepsElementsOnceAndRefusesChanges() {
        // An empty builder returns the shared EMPTY set, not a new object; one element gives a
        // single-element set.
        assertSame(ImmutableHashSet.EMPTY, new ElementSequenceBuilder(2).build());
        ElementSequenceBuilder one = new ElementSequenceBuilder(2);
        one.add("x");
        ImmutableSetBase single = one.build();
        assertTrue(single instanceof SingleElementSequence);
        assertEquals(List.of("x"), new ArrayList<>(single));

        ElementSequenceBuilder builder = new ElementSequenceBuilder(2);
        // Duplicates are dropped and first-insertion order is kept: a, b, a, c, b builds a, b, c.
        builder.add("a").add("b").add("a").add("c").add("b");
        ImmutableSetBase set = builder.build();
        assertEquals(3, set.size());
        assertArrayEquals(new Object[] {"a", "b", "c"}, set.toArray());
        assertTrue(set.contains("c"));
        assertFalse(set.contains("d"));
        // contains(null) answers false rather than throwing.
        assertFalse(set.contains(null));
        // Equality and hash code match a HashSet with the same elements, as the Set contract
        // requires.
        assertEquals(new java.util.HashSet<>(List.of("a", "b", "c")), set);
        assertEquals(set.hashCode(), new java.util.HashSet<>(List.of("a", "b", "c")).hashCode());
        assertThrows(UnsupportedOperationException.class, () -> set.add("d"));
        assertThrows(UnsupportedOperationException.class, () -> set.remove("a"));
        Iterator iterator = set.iterator();
        iterator.next();
        // Even the iterator refuses removal, so the set cannot change through any path.
        assertThrows(UnsupportedOperationException.class, iterator::remove);

        // The builder goes on after building without changing the built set.
        builder.add("d");
        assertEquals(4, builder.build().size());
        assertEquals(3, set.size());

        Map<String, Integer> entries = new LinkedHashMap<>();
        entries.put("k1", 1);
        entries.put("k2", 2);
        java.util.Set keys = new ImmutableMap(entries).keySet();
        // The key set is a partial view over the map, keeps entry order, and is read-only.
        assertTrue(keys instanceof MapKeyView && ((MapKeyView) keys).isPartialView());
        assertArrayEquals(new Object[] {"k1", "k2"}, keys.toArray());
        assertTrue(keys.contains("k2"));
        assertThrows(UnsupportedOperationException.class, () -> keys.clear());
    }

    @Test
    public void nanosecondsSerializerWritesAndReadsADuration() {
        String json = Json.Default.encodeToString(NanosecondsSerializer.INSTANCE, new DateTimeUnit.TimeBased(1500));
        // A time-based unit is written as its nanoseconds field only; decoding without that field
        // fails.
        assertEquals("{\"nanoseconds\":1500}", json);
        assertEquals(new DateTimeUnit.TimeBased(1500), Json.Default.decodeFromString(NanosecondsSerializer.INSTANCE, json));
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(NanosecondsSerializer.INSTANCE, "{}"));
    }

    @Test
    public void fileIsReadInChunksAndCopiedToAnotherFile() throws IOException {
        File source = File.createTempFile("chunks", ".txt");
        Files.write(source.toPath(), "hello chunks!".getBytes(StandardCharsets.UTF_8));
        // 5-byte chunks: the 13 input bytes split into 5, 5 and a last chunk of 3.
        FileChunkIterable chunks = new FileChunkIterable(source, 5,
                chunk -> new String((byte[]) chunk, StandardCharsets.UTF_8));
        List<Object> read = new ArrayList<>();
        chunks.iterator().forEachRemaining(read::add);
        assertEquals(List.of("hello", " chun", "ks!"), read);

        File copy = new File(source.getParentFile(), source.getName() + ".copy");
        Object copied = CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                CopyToFileContinuationKt.copyToFile(copy, () -> new FileInputStream(source), (Continuation) continuation));
        // copyToFile returns the number of bytes copied, 13 here.
        assertEquals(13L, copied);
        assertEquals("hello chunks!", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
    }
}
