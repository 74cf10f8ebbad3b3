/*
 * Runs reader.b over the input wrapped first as a_2 around g_2. If that throws or returns null, it
 * retries once with D1.f in place of g_2. Exceptions from either attempt are swallowed, so the
 * caller gets null when both attempts fail.
 */
package parser;

import A0.x_2;

import D1.g_2;

import java.util.EnumMap;

import W3.a_2;

import z1.f;
import z1.j_2;

public final class FallbackParser extends BaseParser {
    public EnumMap hints;
    public f reader;

    @Override
    public j_2 parse(x_2 data) {
        j_2 result = null;

        // 第一次尝试
        try {
            a_2 bitmap = new a_2(new g_2(data));
            // reader.c(null) runs only while the field reader.b is null, and this check is made
            // again before each attempt.
            if (reader.b == null) {
                reader.c(null);
            }
            result = reader.b(bitmap);
        } catch (Exception ignored) {
            // 失败则进入第二次尝试
        }

        // 第二次尝试，作为兜底
        if (result == null) {
            try {
                a_2 bitmap = new a_2(new D1.f(data));
                if (reader.b == null) {
                    reader.c(null);
                }
                result = reader.b(bitmap);
            } catch (Exception ignored) {
                // 最终失败，返回 null
            }
        }

        return result;
    }
}
