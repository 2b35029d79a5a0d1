/*
 * Stores Operation as its enum name and reads it back with valueOf; a null column fails at
 * requireNotNull.
 */
package com.calrono.rutmath.data.model

import androidx.room.TypeConverter
import com.calrono.rutmath.shared.model.Operation

class OperationConverter {
    @TypeConverter
    fun stringToOperation(value: String?): Operation = Operation.valueOf(requireNotNull(value))

    @TypeConverter
    fun operationToString(operation: Operation): String = operation.name
}
