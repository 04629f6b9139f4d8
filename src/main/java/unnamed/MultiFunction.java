/*
 * One function object whose fixed variant selects among unrelated one-argument operations:
 * registering singleton definitions in a dependency module, deleting or reading the Cards, Contact
 * and ExtendedAttribute tables, adjusting UI node and layer state, formatting map entries, parsing
 * data points and canonicalizing files. invoke casts its argument to the type the chosen case
 * expects, so each variant must be paired with a matching argument or a ClassCastException
 * follows. The statement-based cases close their statement in finally blocks. Every Throwable from
 * any case leaves through the single catch unchanged.
 */
package unnamed;

import android.content.SharedPreferences;

import java.io.File;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

import okhttp3.Dns;

import org.koin.core.definition.Kind;

import ru.talbevia.pud.db.AppDatabase;
import ru.talbevia.pud.db.dao.CardDao;
import ru.talbevia.pud.db.dao.ContactDao;
import ru.talbevia.pud.db.dao.ExtendedAttributeDao;
import ru.talbevia.pud.db.dao.ShopDao;
import ru.talbevia.pud.db.dao.UserDao;
import ru.talbevia.pud.push.campaign.CampaignHandler;
import ru.talbevia.pud.push.campaign.CampaignManager;

public final class MultiFunction implements ValueFunction {
    /**
     * Fixed at construction. invoke's switch uses it so that 0 through 28 pick a specific case,
     * and any other value, including a negative one, falls to the file case.
     */
    public final int variant;

    public MultiFunction(int i) {
        this.variant = i;
    }

    /**
     * Dispatches on variant and returns UnitValue.INSTANCE, a Boolean, a string, an entity, a list
     * of entities or a newly built object, depending on the case; cases 14 and 15 never return.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.variant;
            // Shared return value for the cases that act only through side effects.
            UnitValue unit = UnitValue.INSTANCE;
            switch (i) {
                case 0:
                    LayoutBuilderSupport.finish((ComposeLayoutBuilder) obj, 0);
                    return unit;
                // Registers nine singleton definitions in the root scope with no qualifier. Only
                // the first, ConfigService, is also indexed under secondary types; the other eight
                // are registered under their own class only.
                case 1: {
                    CacheKeyIndex module = (CacheKeyIndex) obj;
                    // getClass on a null module throws NullPointerException before anything is
                    // registered, so a null argument registers nothing.
                    module.getClass();
                    ServiceDefinitions definition = new ServiceDefinitions(18);
                    Kind kind = Kind.Singleton;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    ClassRefFactory classRefs = ClassRefs.FACTORY;
                    ClassRef classRef = classRefs.of(ConfigService.class);
                    QualifierValue rootScope = DefaultScopes.ROOT;
                    // Arguments are the root scope, the class reference, a null qualifier, the
                    // definition, Singleton kind and an empty list.
                    BeanEntry beanEntry = new BeanEntry(rootScope, classRef, null, definition, kind, emptyList);
                    // The same wrapper instance is passed to register and stored under every
                    // secondary key below, so each key maps to the object that was registered.
                    SingletonDefinitionWrapper wrapper = new SingletonDefinitionWrapper(beanEntry);
                    module.register(wrapper);
                    // ConfigSource and ConfigProvider become extra lookup types for the
                    // ConfigService singleton.
                    ClassRef[] secondaryTypes = {classRefs.of(ConfigSource.class), classRefs.of(ConfigProvider.class)};
                    // Bound 2 matches the length of secondaryTypes; adding a type to the array
                    // also needs this bound raised.
                    for (int index = 0; index < 2; index++) {
                        ClassRef secondaryType = secondaryTypes[index];
                        secondaryType.getClass();
                        // Each secondary type is recorded on the entry itself as well as in the
                        // module's mappings.
                        beanEntry.secondaryTypes.add(secondaryType);
                        String typeName = ClassRefNames.fullName(secondaryType);
                        StringBuilder builder = new StringBuilder(typeName).append(':');
                        QualifierValue qualifier = beanEntry.qualifier;
                        // Key is the type name, the entry qualifier's value when one is set, and
                        // the scope qualifier, joined by colons. With the null qualifier passed
                        // above, nothing stands between the first two colons.
                        String mappingKey = builder.append(qualifier != null ? qualifier.value : "").append(':').append(beanEntry.scopeQualifier).toString();
                        module.mappings.put(mappingKey, wrapper);
                    }
                    // The remaining eight registrations follow one pattern: a ServiceDefinitions
                    // variant, the target class, and a root-scope singleton entry wrapped and
                    // registered directly.
                    ServiceDefinitions backendDefinition = new ServiceDefinitions(19);
                    ClassRef backendRef = classRefs.of(BackendService.class);
                    BeanEntry backendEntry = new BeanEntry(rootScope, backendRef, null, backendDefinition, kind, emptyList);
                    module.register(new SingletonDefinitionWrapper(backendEntry));
                    ServiceDefinitions campaignManagerDefinition = new ServiceDefinitions(20);
                    ClassRef campaignManagerRef = classRefs.of(CampaignManager.class);
                    BeanEntry campaignManagerEntry = new BeanEntry(rootScope, campaignManagerRef, null, campaignManagerDefinition, kind, emptyList);
                    module.register(new SingletonDefinitionWrapper(campaignManagerEntry));
                    ServiceDefinitions dataControllerDefinition = new ServiceDefinitions(21);
                    ClassRef dataControllerRef = classRefs.of(DataController.class);
                    BeanEntry dataControllerEntry = new BeanEntry(rootScope, dataControllerRef, null, dataControllerDefinition, kind, emptyList);
                    module.register(new SingletonDefinitionWrapper(dataControllerEntry));
                    ServiceDefinitions featureServiceDefinition = new ServiceDefinitions(22);
                    ClassRef featureServiceRef = classRefs.of(FeatureService.class);
                    BeanEntry featureServiceEntry = new BeanEntry(rootScope, featureServiceRef, null, featureServiceDefinition, kind, emptyList);
                    module.register(new SingletonDefinitionWrapper(featureServiceEntry));
                    ServiceDefinitions featureRepositoryDefinition = new ServiceDefinitions(23);
                    ClassRef featureRepositoryRef = classRefs.of(FeatureRepository.class);
                    BeanEntry featureRepositoryEntry = new BeanEntry(rootScope, featureRepositoryRef, null, featureRepositoryDefinition, kind, emptyList);
                    module.register(new SingletonDefinitionWrapper(featureRepositoryEntry));
                    ServiceDefinitions featureInteractorDefinition = new ServiceDefinitions(24);
                    ClassRef featureInteractorRef = classRefs.of(FeatureInteractor.class);
                    BeanEntry featureInteractorEntry = new BeanEntry(rootScope, featureInteractorRef, null, featureInteractorDefinition, kind, emptyList);
                    module.register(new SingletonDefinitionWrapper(featureInteractorEntry));
                    ServiceDefinitions featureControllerDefinition = new ServiceDefinitions(25);
                    ClassRef featureControllerRef = classRefs.of(FeatureController.class);
                    BeanEntry featureControllerEntry = new BeanEntry(rootScope, featureControllerRef, null, featureControllerDefinition, kind, emptyList);
                    module.register(new SingletonDefinitionWrapper(featureControllerEntry));
                    ServiceDefinitions campaignHandlerDefinition = new ServiceDefinitions(26);
                    ClassRef campaignHandlerRef = classRefs.of(CampaignHandler.class);
                    BeanEntry campaignHandlerEntry = new BeanEntry(rootScope, campaignHandlerRef, null, campaignHandlerDefinition, kind, emptyList);
                    module.register(new SingletonDefinitionWrapper(campaignHandlerEntry));
                    return unit;
                }
                // Removes every row from Cards; the statement has no bindings and no result is
                // read.
                case 2: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    connection.getClass();
                    SqlStatement statement = connection.compileStatement("delete from Cards");
                    try {
                        statement.execute();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                case 3: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    connection.getClass();
                    SqlStatement statement = connection.compileStatement("select * from Cards");
                    try {
                        // Column positions are looked up by name once, before the row loop, so the
                        // column order of select * does not matter.
                        int idIndex = CursorUtils.columnIndex(statement, "id");
                        int numberIndex = CursorUtils.columnIndex(statement, "number");
                        int activeBalanceIndex = CursorUtils.columnIndex(statement, "activeBalance");
                        int isVirtualIndex = CursorUtils.columnIndex(statement, "isVirtual");
                        int statusCodeIndex = CursorUtils.columnIndex(statement, "statusCode");
                        int cardTypeIndex = CursorUtils.columnIndex(statement, "cardType");
                        ArrayList arrayList = new ArrayList();
                        // Each true result from execute yields one row, and the loop ends on the
                        // first false. An empty table gives an empty list rather than null.
                        while (statement.execute()) {
                            // id, number and cardType are read with getText without an isNull
                            // check.
                            String id = statement.getText(idIndex);
                            String number = statement.getText(numberIndex);
                            String activeBalance = statement.getText(activeBalanceIndex);
                            // A null activeBalance fails here with NullPointerException instead of
                            // inside BigDecimal; text that is not a decimal number makes the
                            // BigDecimal constructor throw NumberFormatException.
                            activeBalance.getClass();
                            // BigDecimal keeps the stored text exactly, so "10.50" keeps scale 2
                            // rather than becoming a binary floating value.
                            BigDecimal balance = new BigDecimal(activeBalance);
                            // Stored integer 0 reads as false, and any non-zero value, such as 1,
                            // reads as true.
                            boolean isVirtual = ((int) statement.getLong(isVirtualIndex)) != 0;
                            // statusCode is narrowed from long to int by the cast.
                            int statusCode = (int) statement.getLong(statusCodeIndex);
                            String cardType = statement.getText(cardTypeIndex);
                            // Constructor argument order follows the column reads above: id,
                            // number, balance, isVirtual, statusCode, cardType.
                            arrayList.add(new CardEntity(id, number, balance, isVirtual, statusCode, cardType));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 4: {
                    ShopSource source = (ShopSource) obj;
                    return unit;
                }
                case 5: {
                    ComposeLayoutBuilder builder = (ComposeLayoutBuilder) obj;
                    return unit;
                }
                // Clears the node's measured flag, requests a redraw and returns FALSE; a host
                // that is not a MeasurableNode fails the cast.
                case 6: {
                    ComposeNodeHost host = (ComposeNodeHost) obj;
                    host.getClass();
                    MeasurableNode node = (MeasurableNode) host;
                    node.measured = false;
                    DrawBaseExtKt.invalidateDraw(node);
                    return Boolean.FALSE;
                }
                case 7:
                    ((Long) obj).getClass();
                    return unit;
                case 8: {
                    ComposeModifierCompanion composeModifierCompanion = (ComposeModifierCompanion) obj;
                    androidx.compose.ui.node.b layoutNode;
                    // Only a companion of type androidx.compose.ui.node.b can carry the R flag.
                    // Any other companion skips the warning, and the case returns unit either way.
                    if (composeModifierCompanion instanceof androidx.compose.ui.node.b) {
                        layoutNode = (androidx.compose.ui.node.b) composeModifierCompanion;
                    } else {
                        layoutNode = null;
                    }
                    // R is read only after the null check, so a companion of another type never
                    // dereferences null.
                    if (layoutNode != null && layoutNode.R) {
                        ComposeLog.warn("Apply is called on deactivated node " + composeModifierCompanion);
                    }
                    return unit;
                }
                case 9:
                    // True for every element that is not a DelegatingElement. A null argument
                    // passes the cast and also yields true, because instanceof is false for null.
                    return !((NodeElement) obj instanceof DelegatingElement);
                case 10: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    connection.getClass();
                    // Removes every row from Contact, closing the statement in the finally block
                    // as in the Cards delete.
                    SqlStatement statement = connection.compileStatement("delete from Contact");
                    try {
                        statement.execute();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                // Reads the Contact table as a single ContactEntity: only the first row is used,
                // and an empty table returns null.
                case 11: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    connection.getClass();
                    SqlStatement statement = connection.compileStatement("select * from Contact");
                    try {
                        // Twenty column positions are resolved by name up front, and each read
                        // below uses the matching index.
                        int idIndex = CursorUtils.columnIndex(statement, "id");
                        int firstNameIndex = CursorUtils.columnIndex(statement, "firstName");
                        int lastNameIndex = CursorUtils.columnIndex(statement, "lastName");
                        int genderCodeIndex = CursorUtils.columnIndex(statement, "genderCode");
                        int birthDateIndex = CursorUtils.columnIndex(statement, "birthDate");
                        int emailIndex = CursorUtils.columnIndex(statement, "email");
                        int isEmailVerifyIndex = CursorUtils.columnIndex(statement, "isEmailVerify");
                        int phoneIndex = CursorUtils.columnIndex(statement, "phone");
                        int activeBalanceIndex = CursorUtils.columnIndex(statement, "activeBalance");
                        int virtualCardIdIndex = CursorUtils.columnIndex(statement, "virtualCardId");
                        int virtualCardNumberIndex = CursorUtils.columnIndex(statement, "virtualCardNumber");
                        int levelIdIndex = CursorUtils.columnIndex(statement, "levelId");
                        int levelNameIndex = CursorUtils.columnIndex(statement, "levelName");
                        int allowReceiveChequeByEmailIndex = CursorUtils.columnIndex(statement, "allowReceiveChequeByEmail");
                        int allowSmsIndex = CursorUtils.columnIndex(statement, "allowSms");
                        int allowEmailIndex = CursorUtils.columnIndex(statement, "allowEmail");
                        int allowNotificationIndex = CursorUtils.columnIndex(statement, "allowNotification");
                        int agreeToTermsIndex = CursorUtils.columnIndex(statement, "agreeToTerms");
                        int agreeToNewsIndex = CursorUtils.columnIndex(statement, "agreeToNewsAndPromoMessages");
                        int agreeToPersonalDataIndex = CursorUtils.columnIndex(statement, "agreeToPersonalDataProcessing");
                        // Uses if, not while, so later rows, if present, are never read before the
                        // statement is closed.
                        if (statement.execute()) {
                            String id = statement.getText(idIndex);
                            String firstName = statement.getText(firstNameIndex);
                            String lastName = statement.getText(lastNameIndex);
                            Integer genderCode;
                            // Nullable columns are tested with isNull first and become Java null.
                            // id, firstName, lastName, phone, activeBalance and the six flag
                            // columns are read without that test.
                            if (statement.isNull(genderCodeIndex)) {
                                genderCode = null;
                            } else {
                                genderCode = (int) statement.getLong(genderCodeIndex);
                            }
                            Long birthDateMillis;
                            if (statement.isNull(birthDateIndex)) {
                                birthDateMillis = null;
                            } else {
                                birthDateMillis = statement.getLong(birthDateIndex);
                            }
                            Date birthDate;
                            if (birthDateMillis != null) {
                                // The stored value is epoch milliseconds, so 86400000 becomes one
                                // day after the epoch.
                                birthDate = new Date(birthDateMillis.longValue());
                            } else {
                                birthDate = null;
                            }
                            String email = statement.isNull(emailIndex) ? null : statement.getText(emailIndex);
                            Integer isEmailVerifyValue;
                            if (statement.isNull(isEmailVerifyIndex)) {
                                isEmailVerifyValue = null;
                            } else {
                                isEmailVerifyValue = (int) statement.getLong(isEmailVerifyIndex);
                            }
                            // Three-state result: a null column stays null, 0 becomes FALSE and
                            // any other integer TRUE. allowReceiveChequeByEmail below follows the
                            // same rule.
                            Boolean isEmailVerify = isEmailVerifyValue != null ? Boolean.valueOf(isEmailVerifyValue.intValue() != 0) : null;
                            String phone = statement.getText(phoneIndex);
                            String activeBalance = statement.getText(activeBalanceIndex);
                            activeBalance.getClass();
                            BigDecimal balance = new BigDecimal(activeBalance);
                            String virtualCardId = statement.isNull(virtualCardIdIndex) ? null : statement.getText(virtualCardIdIndex);
                            String virtualCardNumber = statement.isNull(virtualCardNumberIndex) ? null : statement.getText(virtualCardNumberIndex);
                            String levelId = statement.isNull(levelIdIndex) ? null : statement.getText(levelIdIndex);
                            String levelName = statement.isNull(levelNameIndex) ? null : statement.getText(levelNameIndex);
                            Integer allowChequeValue;
                            if (statement.isNull(allowReceiveChequeByEmailIndex)) {
                                allowChequeValue = null;
                            } else {
                                allowChequeValue = (int) statement.getLong(allowReceiveChequeByEmailIndex);
                            }
                            Boolean allowReceiveChequeByEmail = allowChequeValue != null ? Boolean.valueOf(allowChequeValue.intValue() != 0) : null;
                            // These six flags are non-nullable booleans: 0 is false and anything
                            // else is true.
                            boolean allowSms = ((int) statement.getLong(allowSmsIndex)) != 0;
                            boolean allowEmail = ((int) statement.getLong(allowEmailIndex)) != 0;
                            boolean allowNotification = ((int) statement.getLong(allowNotificationIndex)) != 0;
                            boolean agreeToTerms = ((int) statement.getLong(agreeToTermsIndex)) != 0;
                            boolean agreeToNews = ((int) statement.getLong(agreeToNewsIndex)) != 0;
                            boolean agreeToPersonalData = ((int) statement.getLong(agreeToPersonalDataIndex)) != 0;
                            // Arguments go in the same order the columns were read; reordering
                            // either side mismatches fields of the same type without any error.
                            return new ContactEntity(id, firstName, lastName, genderCode, birthDate, email, isEmailVerify, phone, balance, virtualCardId, virtualCardNumber, levelId, levelName, allowReceiveChequeByEmail, allowSms, allowEmail, allowNotification, agreeToTerms, agreeToNews, agreeToPersonalData);
                        }
                        // When there is no row, the caller receives null, not an empty entity.
                        return null;
                    } finally {
                        statement.close();
                    }
                }
                case 12: {
                    ScreenState screenState = (ScreenState) obj;
                    return unit;
                }
                case 13:
                    // Formats the payload through the shared SerializerRegistry.DEFAULT and
                    // returns the result directly.
                    return SerializerRegistry.DEFAULT.format((Payload) obj);
                case 14:
                    // Cases 14 and 15 never return: each throws the Throwable built by
                    // ThrowableFactory.create from the argument, and the outer catch rethrows it
                    // unchanged.
                    throw ThrowableFactory.create(obj);
                case 15:
                    throw ThrowableFactory.create(obj);
                case 16: {
                    GraphicsScope graphicsScope = (GraphicsScope) obj;
                    graphicsScope.getClass();
                    LayerScope layerScope = (LayerScope) graphicsScope;
                    // Width is twice the metrics scale, so a scale of 1.5 gives 3.0. Padding takes
                    // DpConstants.DEFAULT, and the layer is enabled.
                    layerScope.setWidth(layerScope.metrics.scale() * 2.0f);
                    layerScope.setPadding(DpConstants.DEFAULT);
                    layerScope.setEnabled(true);
                    return unit;
                }
                // Renders a map entry as "key : value": a key "tags" with value {"a", "b"} gives
                // "tags : [a, b]" via Arrays.toString.
                case 17: {
                    Map.Entry entry = (Map.Entry) obj;
                    entry.getClass();
                    // The key must be a String or the cast throws ClassCastException. The value
                    // may be anything, and a null value prints as null.
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    StringBuilder sb = new StringBuilder();
                    sb.append(key);
                    sb.append(" : ");
                    // Only object arrays are expanded; a primitive array such as int[] is not an
                    // Object[] and is appended through its default toString.
                    if (value instanceof Object[]) {
                        String arrays = Arrays.toString((Object[]) value);
                        arrays.getClass();
                        value = arrays;
                    }
                    sb.append(value);
                    return sb.toString();
                }
                // Registers a single root-scope singleton for ApplicationService using
                // CoreDefinitions variant 26, without the secondary-type mappings that case 1
                // adds.
                case 18: {
                    CacheKeyIndex module = (CacheKeyIndex) obj;
                    module.getClass();
                    CoreDefinitions definition = new CoreDefinitions(26);
                    Kind kind = Kind.Singleton;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    ClassRef classRef = ClassRefs.FACTORY.of(ApplicationService.class);
                    QualifierValue rootScope = DefaultScopes.ROOT;
                    BeanEntry beanEntry = new BeanEntry(rootScope, classRef, null, definition, kind, emptyList);
                    module.register(new SingletonDefinitionWrapper(beanEntry));
                    return unit;
                }
                // Registers eight root-scope singletons, each under its own class only: the
                // database, SharedPreferences, the navigation router and five DAOs.
                case 19: {
                    CacheKeyIndex module = (CacheKeyIndex) obj;
                    module.getClass();
                    CoreDefinitions databaseDefinition = new CoreDefinitions(28);
                    Kind kind = Kind.Singleton;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    ClassRefFactory classRefs = ClassRefs.FACTORY;
                    ClassRef databaseRef = classRefs.of(AppDatabase.class);
                    QualifierValue rootScope = DefaultScopes.ROOT;
                    BeanEntry databaseEntry = new BeanEntry(rootScope, databaseRef, null, databaseDefinition, kind, emptyList);
                    module.register(new SingletonDefinitionWrapper(databaseEntry));
                    CoreDefinitions preferencesDefinition = new CoreDefinitions(29);
                    ClassRef preferencesRef = classRefs.of(SharedPreferences.class);
                    BeanEntry preferencesEntry = new BeanEntry(rootScope, preferencesRef, null, preferencesDefinition, kind, emptyList);
                    module.register(new SingletonDefinitionWrapper(preferencesEntry));
                    StorageDefinitions routerDefinition = new StorageDefinitions(0);
                    ClassRef routerRef = classRefs.of(NavigationRouter.class);
                    BeanEntry routerEntry = new BeanEntry(rootScope, routerRef, null, routerDefinition, kind, emptyList);
                    module.register(new SingletonDefinitionWrapper(routerEntry));
                    StorageDefinitions userDaoDefinition = new StorageDefinitions(1);
                    ClassRef userDaoRef = classRefs.of(UserDao.class);
                    BeanEntry userDaoEntry = new BeanEntry(rootScope, userDaoRef, null, userDaoDefinition, kind, emptyList);
                    module.register(new SingletonDefinitionWrapper(userDaoEntry));
                    StorageDefinitions cardDaoDefinition = new StorageDefinitions(2);
                    ClassRef cardDaoRef = classRefs.of(CardDao.class);
                    BeanEntry cardDaoEntry = new BeanEntry(rootScope, cardDaoRef, null, cardDaoDefinition, kind, emptyList);
                    module.register(new SingletonDefinitionWrapper(cardDaoEntry));
                    StorageDefinitions contactDaoDefinition = new StorageDefinitions(3);
                    ClassRef contactDaoRef = classRefs.of(ContactDao.class);
                    BeanEntry contactDaoEntry = new BeanEntry(rootScope, contactDaoRef, null, contactDaoDefinition, kind, emptyList);
                    module.register(new SingletonDefinitionWrapper(contactDaoEntry));
                    StorageDefinitions attributeDaoDefinition = new StorageDefinitions(4);
                    ClassRef attributeDaoRef = classRefs.of(ExtendedAttributeDao.class);
                    BeanEntry attributeDaoEntry = new BeanEntry(rootScope, attributeDaoRef, null, attributeDaoDefinition, kind, emptyList);
                    module.register(new SingletonDefinitionWrapper(attributeDaoEntry));
                    StorageDefinitions shopDaoDefinition = new StorageDefinitions(5);
                    ClassRef shopDaoRef = classRefs.of(ShopDao.class);
                    BeanEntry shopDaoEntry = new BeanEntry(rootScope, shopDaoRef, null, shopDaoDefinition, kind, emptyList);
                    module.register(new SingletonDefinitionWrapper(shopDaoEntry));
                    return unit;
                }
                // Builds a DataPoint from a list whose element 0 is an Integer and element 1 a
                // Float, so [3, 0.5f] gives DataPoint(3, 0.5f, args).
                case 20: {
                    List list = (List) obj;
                    Object defaultPoint = DataPoint.DEFAULT;
                    // A list with fewer than two elements throws IndexOutOfBoundsException, and a
                    // null in either slot throws NullPointerException at getClass.
                    Object first = list.get(0);
                    first.getClass();
                    // The casts need exact boxed types: an element 0 that is a Long, or an element
                    // 1 that is a Double, throws ClassCastException.
                    int intValue = (Integer) first;
                    Object second = list.get(1);
                    second.getClass();
                    float floatValue = (Float) second;
                    // The whole list, not just its first two elements, goes into DataPointArgs
                    // along with 0.
                    DataPointArgs args = new DataPointArgs(list, 0);
                    return new DataPoint(intValue, floatValue, args);
                }
                // Cases 21, 22 and 26 hand the argument straight to a library or helper call and
                // return its result.
                case 21:
                    return ValueMapper.map(obj);
                case 22:
                    return Dns.Record.ServiceMetadata.a((InetAddress) obj);
                case 23: {
                    ScreenModel screenModel = (ScreenModel) obj;
                    return unit;
                }
                case 24: {
                    ScreenAction screenAction = (ScreenAction) obj;
                    return Boolean.TRUE;
                }
                case 25: {
                    ScreenState screenState = (ScreenState) obj;
                    return unit;
                }
                case 26:
                    return ErrorTransformer.DEFAULT.transform((Payload) obj);
                case 27: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    connection.getClass();
                    // Removes every row from ExtendedAttribute. Like the other deletes, it returns
                    // unit after execute and closes the statement.
                    SqlStatement statement = connection.compileStatement("delete from ExtendedAttribute");
                    try {
                        statement.execute();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                // Reads every ExtendedAttribute row into a list. key and type are required, while
                // text, decimal and date may be null.
                case 28: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    connection.getClass();
                    SqlStatement statement = connection.compileStatement("select * from ExtendedAttribute");
                    try {
                        int keyIndex = CursorUtils.columnIndex(statement, "key");
                        int typeIndex = CursorUtils.columnIndex(statement, "type");
                        int textIndex = CursorUtils.columnIndex(statement, "text");
                        int decimalIndex = CursorUtils.columnIndex(statement, "decimal");
                        int dateIndex = CursorUtils.columnIndex(statement, "date");
                        ArrayList arrayList = new ArrayList();
                        while (statement.execute()) {
                            String key = statement.getText(keyIndex);
                            int type = (int) statement.getLong(typeIndex);
                            // text is read only when the column is not null; otherwise the entity
                            // gets a null text.
                            String text = statement.isNull(textIndex) ? null : statement.getText(textIndex);
                            String decimalText;
                            if (statement.isNull(decimalIndex)) {
                                decimalText = null;
                            } else {
                                decimalText = statement.getText(decimalIndex);
                            }
                            // Decimal values are stored as text and parsed exactly, so "0.1" stays
                            // 0.1; malformed text throws NumberFormatException.
                            BigDecimal decimal = decimalText == null ? null : new BigDecimal(decimalText);
                            Long dateMillis;
                            if (statement.isNull(dateIndex)) {
                                dateMillis = null;
                            } else {
                                dateMillis = statement.getLong(dateIndex);
                            }
                            Date date;
                            if (dateMillis != null) {
                                // As with birthDate, date is epoch milliseconds turned into a
                                // Date.
                                date = new Date(dateMillis.longValue());
                            } else {
                                date = null;
                            }
                            arrayList.add(new ExtendedAttributeEntity(key, type, text, decimal, date));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                // Any variant outside 0 to 28 lands here and treats the argument as a File.
                default: {
                    File file = (File) obj;
                    file.getClass();
                    // getCanonicalFile resolves . and .. segments and symbolic links, and it may
                    // throw IOException, which the catch below rethrows unchecked.
                    String absolutePath = file.getCanonicalFile().getAbsolutePath();
                    absolutePath.getClass();
                    return new androidx.datastore.core.m(absolutePath);
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable propagates as-is, including IOException from the file case and the
            // throwables from cases 14 and 15. sneakyThrow always throws, so its returned value is
            // never used.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only the variant is kept; the first argument is not stored, so this behaves exactly like the
     * one-argument constructor.
     */
    public MultiFunction(Object obj, int i) {
        this.variant = i;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
