/*
 * Copies a collection into an array by walking its iterator rather than trusting size alone. If
 * the iterator yields fewer elements, the result is trimmed; if it yields more, the array grows by
 * about half each time it fills.
 */
package collections

/**
 * Shared zero-length result returned for every empty input.
 */
private val EMPTY: Array<Any?> = emptyArray()

fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        return EMPTY
    }
    val iter = collection.iterator()
    if (!iter.hasNext()) return EMPTY
    var i = 0
    var result = arrayOfNulls<Any>(size)
    while (true) {
        result[i] = iter.next()
        if (++i >= result.size) {
            if (!iter.hasNext())
                return result
            // the collection holds more than its size said: grow by about half
            var newSize = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                if (i >= Integer.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Integer.MAX_VALUE - 2
            }
            result = java.util.Arrays.copyOf(result, newSize)
        } else if (!iter.hasNext()
        ) {
            // The iterator yielded fewer elements than size said, so the result is trimmed to the
            // i actually read.
            return java.util.Arrays.copyOf(result, i)
        }
    }
}

fun <T> toArray(collection: Collection<*>, a: Array<T>): Array<T> {
    val size = collection.size
    if (size == 0) {
        if (a.size > 0)
            // An empty collection still marks a[0] with null when a has room.
            a[0] = null as T
        return a
    }
    val iter = collection.iterator()
    var i = 0
    var result = a
    if (!iter.hasNext()) {
        if (a.size > 0)
            result[0] = null as T
        return a
    }
    // Reuses the caller's array when it fits; otherwise makes a new one of the same component
    // type, sized to the collection.
    result = if (size <= a.size) {
        a
    } else {
        java.lang.reflect.Array.newInstance(a.javaClass.componentType, size) as Array<T>
    }
    while (true) {
        result[i] = iter.next() as T
        if (++i >= result.size) {
            if (!iter.hasNext())
                return result
            // the collection holds more than its size said: grow by about half
            var newSize = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                if (i >= Integer.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Integer.MAX_VALUE - 2
            }
            result = java.util.Arrays.copyOf(result, newSize)
        } else if (!iter.hasNext()) {
            // the given array was big enough: mark the end with null
            if (result === a) {
                a[i] = null as T
                return a
            }
            return java.util.Arrays.copyOf(result, i)
        }
    }
}
