/*
 * Turns a token stream into a tree of nodes by recursive descent, with one method per precedence
 * level. parse wraps parseOr, and control falls through the and, equality, comparison, additive,
 * multiplicative and unary levels down to parsePrimary, whose parentheses call parse again. Each
 * level parses its first operand, then loops while the one-token lookahead is one of its
 * operators, so operators within a level group left to right. Nodes are built on the shared
 * nodeScopes stack: a scope opens before an operand is parsed and is committed or finished after
 * it. Tokens arrive through consumeToken and readNextKind, whose generation counter drives error
 * reporting.
 */
package app.ui;

import java.io.InputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing ParserConstants lets the rule methods use token kind names such as OR and PLUS
 * without qualification.
 */
public final class ExpressionParser implements ParserConstants, ParserInterface {

    /**
     * Holds the nodes under construction and is shared by every rule method. reInit clears it, and
     * each constructor starts with this fresh instance.
     */
    protected ActionStack nodeScopes = new ActionStack();

    /**
     * Stores getToken(1), the next token not yet consumed, into the node's left field. Callers run
     * it right after beginScope, so for a binary node it is the token after the operator, and for
     * a postfix or leaf node it is that node's own token. Every node passed here must be a
     * BinaryNode, or the cast throws ClassCastException.
     */
    void setLeftOperand(StackAction n) {
        ((BinaryNode) n).left = getToken(1);
    }
    /**
     * Stores getToken(0), the token consumed last, into the right field. Callers run it after the
     * node's scope closes, so it is the final token read for that node, such as LENGTH after a
     * DOT.
     */
    void setRightOperand(StackAction n) {
        ((BinaryNode) n).right = getToken(0);
    }

    /**
     * Wraps one or-expression in a ProgramNode and returns it. It stops when the lookahead fits no
     * operator and leaves that token unconsumed for the caller. parsePrimary also calls it for
     * each bracketed group, so every group gets its own ProgramNode.
     */
    public final ProgramNode parse() throws ParseException {
        ProgramNode jjtn000 = new ProgramNode(0);
        // Stays true while the node's scope is still open. It is cleared once finish has run, so
        // the catch and finally blocks do not close the node a second time.
        boolean jjtc000 = true;
        nodeScopes.beginScope(jjtn000);
        setLeftOperand(jjtn000);
        try {
            parseOr();
            // finish runs before the flag is cleared and before setRightOperand. If
            // setRightOperand fails, the catch sees the flag false and pops the finished node
            // instead of ending a scope that is already closed.
            nodeScopes.finish(jjtn000, jjtc000);
            jjtc000 = false;
            setRightOperand(jjtn000);
            return jjtn000;
        } catch (Throwable jjte000) {
            // endScope handles a scope that never closed, and pop handles a node that finish
            // already closed.
            if (jjtc000) {
                nodeScopes.endScope(jjtn000);
                jjtc000 = false;
            } else {
                nodeScopes.pop();
            }
            // The only checked exception the try body can throw is ParseException. So whatever is
            // caught is rethrown with its own type: a RuntimeException, a ParseException, or
            // otherwise an Error.
            if (jjte000 instanceof RuntimeException) {
                {
                    if (true) {
                        throw (RuntimeException)jjte000;
                    }
                }
            }
            if (jjte000 instanceof ParseException) {
                {
                    if (true) {
                        throw (ParseException)jjte000;
                    }
                }
            }
            {
                if (true) {
                    throw (Error)jjte000;
                }
            }
        } finally {
            if (jjtc000) {
                nodeScopes.finish(jjtn000, jjtc000);
                setRightOperand(jjtn000);
            }
        }
        // Never reached. It is needed because Java treats an if (true) throw as a statement that
        // can complete normally, so the method would otherwise end without a return.
        throw new IllegalStateException("Missing return statement in function");
    }

    /**
     * Parses and-expressions joined by OR into left-nested OrNodes. For a || b || c, the first
     * pass commits Or(a, b) and the second commits Or(Or(a, b), c), because the earlier result is
     * the operand already waiting on the stack.
     */
    public final void parseOr() throws ParseException {
        parseAnd();
        label_1:
        while (true) {
            // The lookahead kind is fetched once and cached in nextTokenKind until a token is
            // consumed. Repeated switches on the same position therefore do not read again.
            switch ((nextTokenKind == -1) ? readNextKind() : nextTokenKind) {
            case OR:
                ;
                break;
            default:
                // Records the generation at which this loop stopped. For example, if the loop
                // exits at generation 5 and parsing then fails before another token is accepted,
                // generation is still 5. Slot 0 then matches, and generateParseException merges
                // its expected kinds into the error.
                choiceGenerations[0] = generation;
                break label_1;
            }
            consumeToken(OR);
            OrNode jjtn001 = new OrNode(2);
            boolean jjtc001 = true;
            nodeScopes.beginScope(jjtn001);
            setLeftOperand(jjtn001);
            try {
                // The right operand is parsed one level down, so && binds tighter than ||: a || b
                // && c commits And(b, c) first, then Or(a, And(b, c)).
                parseAnd();
            } catch (Throwable jjte001) {
                if (jjtc001) {
                    nodeScopes.endScope(jjtn001);
                    jjtc001 = false;
                } else {
                    nodeScopes.pop();
                }
                if (jjte001 instanceof RuntimeException) {
                    {
                        if (true) {
                            throw (RuntimeException)jjte001;
                        }
                    }
                }
                if (jjte001 instanceof ParseException) {
                    {
                        if (true) {
                            throw (ParseException)jjte001;
                        }
                    }
                }
                {
                    if (true) {
                        throw (Error)jjte001;
                    }
                }
            } finally {
                // The catch always clears the flag before rethrowing. So the flag is still true
                // here only when parseAnd returned normally, and the node is committed only on
                // success.
                if (jjtc001) {
                    // The arity of 2 makes commit take the left operand, already on the
                    // stack, and the right operand just parsed as children.
                    nodeScopes.commit(jjtn001, 2);
                    setRightOperand(jjtn001);
                }
            }
        }
    }

    /**
     * Same loop shape as parseOr, one level lower: equality expressions joined by AND, grouped
     * left to right into AndNodes.
     */
    public final void parseAnd() throws ParseException {
        parseEquality();
        label_2:
        while (true) {
            switch ((nextTokenKind == -1) ? readNextKind() : nextTokenKind) {
            case AND:
                ;
                break;
            default:
                // Each choice point owns its own slot, so the error report can tell which ones
                // stopped at the failing token.
                choiceGenerations[1] = generation;
                break label_2;
            }
            consumeToken(AND);
            AndNode jjtn001 = new AndNode(3);
            boolean jjtc001 = true;
            nodeScopes.beginScope(jjtn001);
            setLeftOperand(jjtn001);
            try {
                parseEquality();
            } catch (Throwable jjte001) {
                if (jjtc001) {
                    nodeScopes.endScope(jjtn001);
                    jjtc001 = false;
                } else {
                    nodeScopes.pop();
                }
                if (jjte001 instanceof RuntimeException) {
                    {
                        if (true) {
                            throw (RuntimeException)jjte001;
                        }
                    }
                }
                if (jjte001 instanceof ParseException) {
                    {
                        if (true) {
                            throw (ParseException)jjte001;
                        }
                    }
                }
                {
                    if (true) {
                        throw (Error)jjte001;
                    }
                }
            } finally {
                if (jjtc001) {
                    nodeScopes.commit(jjtn001, 2);
                    setRightOperand(jjtn001);
                }
            }
        }
    }

    /**
     * == and != share one precedence and group left to right with each other: a == b != c becomes
     * NotEquals(Equals(a, b), c).
     */
    public final void parseEquality() throws ParseException {
        parseComparison();
        label_3:
        while (true) {
            switch ((nextTokenKind == -1) ? readNextKind() : nextTokenKind) {
            case EQ:
            case NE:
                ;
                break;
            default:
                choiceGenerations[2] = generation;
                break label_3;
            }

            // The loop test has already accepted EQ or NE, and the kind is still cached, so this
            // switch only picks the node class to build.
            switch ((nextTokenKind == -1) ? readNextKind() : nextTokenKind) {
                case EQ:
                    consumeToken(EQ);
                    EqualsNode jjtn001 = new EqualsNode(4);
                    boolean jjtc001 = true;
                    nodeScopes.beginScope(jjtn001);
                    setLeftOperand(jjtn001);
                    try {
                        parseComparison();
                    } catch (Throwable jjte001) {
                        if (jjtc001) {
                            nodeScopes.endScope(jjtn001);
                            jjtc001 = false;
                        } else {
                            nodeScopes.pop();
                        }
                        if (jjte001 instanceof RuntimeException) {
                            {
                                if (true) {
                                    throw (RuntimeException)jjte001;
                                }
                            }
                        }
                        if (jjte001 instanceof ParseException) {
                            {
                                if (true) {
                                    throw (ParseException)jjte001;
                                }
                            }
                        }
                        {
                            if (true) {
                                throw (Error)jjte001;
                            }
                        }
                    } finally {
                        if (jjtc001) {
                            nodeScopes.commit(jjtn001, 2);
                            setRightOperand(jjtn001);
                        }
                    }
                    break;
                case NE:
                    consumeToken(NE);
                    NotEqualsNode jjtn002 = new NotEqualsNode(5);
                    boolean jjtc002 = true;
                    nodeScopes.beginScope(jjtn002);
                    setLeftOperand(jjtn002);
                    try {
                        parseComparison();
                    } catch (Throwable jjte002) {
                        if (jjtc002) {
                            nodeScopes.endScope(jjtn002);
                            jjtc002 = false;
                        } else {
                            nodeScopes.pop();
                        }
                        if (jjte002 instanceof RuntimeException) {
                            {
                                if (true) {
                                    throw (RuntimeException)jjte002;
                                }
                            }
                        }
                        if (jjte002 instanceof ParseException) {
                            {
                                if (true) {
                                    throw (ParseException)jjte002;
                                }
                            }
                        }
                        {
                            if (true) {
                                throw (Error)jjte002;
                            }
                        }
                    } finally {
                        if (jjtc002) {
                            nodeScopes.commit(jjtn002, 2);
                            setRightOperand(jjtn002);
                        }
                    }
                    break;
                default:
                    choiceGenerations[3] = generation;
                    // Passing -1 leaves forcedKind negative, so the error lists only the masks of
                    // choice points whose slot matches the current generation, including slot 3
                    // set just above. The explicit throw covers the path where consumeToken
                    // returns.
                    consumeToken(-1);
                    throw new ParseException();
            }
        }
    }

    /**
     * Relational operators and postfix tests share one left-to-right loop over additive
     * expressions, so x.length > 3 parses as Greater(Length(x), 3). The four relational operators
     * take an additive right operand. contains and not contains take a single primary. is empty,
     * is not empty and .length take no right operand.
     */
    public final void parseComparison() throws ParseException {
        parseAdditive();
        label_4:
        while (true) {
            switch ((nextTokenKind == -1) ? readNextKind() : nextTokenKind) {
            case LE:
            case GE:
            case LT:
            case GT:
            case CONTAINS:
            case IS_EMPTY:
            case NOT_CONTAINS:
            case IS_NOT_EMPTY:
            case DOT:
                ;
                break;
            default:
                choiceGenerations[4] = generation;
                break label_4;
            }
            switch ((nextTokenKind == -1) ? readNextKind() : nextTokenKind) {
            // The four relational kinds share one nested switch that chooses among LessNode,
            // GreaterNode, LessEqualNode and GreaterEqualNode.
            case LE:
            case GE:
            case LT:
            case GT:
                switch ((nextTokenKind == -1) ? readNextKind() : nextTokenKind) {
                case LT:
                    consumeToken(LT);
                    LessNode jjtn001 = new LessNode(6);
                    boolean jjtc001 = true;
                    nodeScopes.beginScope(jjtn001);
                    setLeftOperand(jjtn001);
                    try {
                        parseAdditive();
                    } catch (Throwable jjte001) {
                        if (jjtc001) {
                            nodeScopes.endScope(jjtn001);
                            jjtc001 = false;
                        } else {
                            nodeScopes.pop();
                        }
                        if (jjte001 instanceof RuntimeException) {
                            {
                                if (true) {
                                    throw (RuntimeException)jjte001;
                                }
                            }
                        }
                        if (jjte001 instanceof ParseException) {
                            {
                                if (true) {
                                    throw (ParseException)jjte001;
                                }
                            }
                        }
                        {
                            if (true) {
                                throw (Error)jjte001;
                            }
                        }
                    } finally {
                        if (jjtc001) {
                            nodeScopes.commit(jjtn001, 2);
                            setRightOperand(jjtn001);
                        }
                    }
                    break;
                case GT:
                    consumeToken(GT);
                    GreaterNode jjtn002 = new GreaterNode(7);
                    boolean jjtc002 = true;
                    nodeScopes.beginScope(jjtn002);
                    setLeftOperand(jjtn002);
                    try {
                        parseAdditive();
                    } catch (Throwable jjte002) {
                        if (jjtc002) {
                            nodeScopes.endScope(jjtn002);
                            jjtc002 = false;
                        } else {
                            nodeScopes.pop();
                        }
                        if (jjte002 instanceof RuntimeException) {
                            {
                                if (true) {
                                    throw (RuntimeException)jjte002;
                                }
                            }
                        }
                        if (jjte002 instanceof ParseException) {
                            {
                                if (true) {
                                    throw (ParseException)jjte002;
                                }
                            }
                        }
                        {
                            if (true) {
                                throw (Error)jjte002;
                            }
                        }
                    } finally {
                        if (jjtc002) {
                            nodeScopes.commit(jjtn002, 2);
                            setRightOperand(jjtn002);
                        }
                    }
                    break;
                case LE:
                    consumeToken(LE);
                    LessEqualNode jjtn003 = new LessEqualNode(8);
                    boolean jjtc003 = true;
                    nodeScopes.beginScope(jjtn003);
                    setLeftOperand(jjtn003);
                    try {
                        parseAdditive();
                    } catch (Throwable jjte003) {
                        if (jjtc003) {
                            nodeScopes.endScope(jjtn003);
                            jjtc003 = false;
                        } else {
                            nodeScopes.pop();
                        }
                        if (jjte003 instanceof RuntimeException) {
                            {
                                if (true) {
                                    throw (RuntimeException)jjte003;
                                }
                            }
                        }
                        if (jjte003 instanceof ParseException) {
                            {
                                if (true) {
                                    throw (ParseException)jjte003;
                                }
                            }
                        }
                        {
                            if (true) {
                                throw (Error)jjte003;
                            }
                        }
                    } finally {
                        if (jjtc003) {
                            nodeScopes.commit(jjtn003, 2);
                            setRightOperand(jjtn003);
                        }
                    }
                    break;
                case GE:
                    consumeToken(GE);
                    GreaterEqualNode jjtn004 = new GreaterEqualNode(9);
                    boolean jjtc004 = true;
                    nodeScopes.beginScope(jjtn004);
                    setLeftOperand(jjtn004);
                    try {
                        parseAdditive();
                    } catch (Throwable jjte004) {
                        if (jjtc004) {
                            nodeScopes.endScope(jjtn004);
                            jjtc004 = false;
                        } else {
                            nodeScopes.pop();
                        }
                        if (jjte004 instanceof RuntimeException) {
                            {
                                if (true) {
                                    throw (RuntimeException)jjte004;
                                }
                            }
                        }
                        if (jjte004 instanceof ParseException) {
                            {
                                if (true) {
                                    throw (ParseException)jjte004;
                                }
                            }
                        }
                        {
                            if (true) {
                                throw (Error)jjte004;
                            }
                        }
                    } finally {
                        if (jjtc004) {
                            nodeScopes.commit(jjtn004, 2);
                            setRightOperand(jjtn004);
                        }
                    }
                    break;
                default:
                    choiceGenerations[5] = generation;
                    consumeToken(-1);
                    throw new ParseException();
                }
                break;
            case CONTAINS:
                consumeToken(CONTAINS);
                ContainsNode jjtn005 = new ContainsNode(10);
                boolean jjtc005 = true;
                nodeScopes.beginScope(jjtn005);
                setLeftOperand(jjtn005);
                try {
                    // Only a primary is taken here, so in x contains a + b the comparison ends
                    // after a. The + is then left unconsumed as the enclosing loops return.
                    parsePrimary();
                } catch (Throwable jjte005) {
                    if (jjtc005) {
                        nodeScopes.endScope(jjtn005);
                        jjtc005 = false;
                    } else {
                        nodeScopes.pop();
                    }
                    if (jjte005 instanceof RuntimeException) {
                        {
                            if (true) {
                                throw (RuntimeException)jjte005;
                            }
                        }
                    }
                    if (jjte005 instanceof ParseException) {
                        {
                            if (true) {
                                throw (ParseException)jjte005;
                            }
                        }
                    }
                    {
                        if (true) {
                            throw (Error)jjte005;
                        }
                    }
                } finally {
                    if (jjtc005) {
                        nodeScopes.commit(jjtn005, 2);
                        setRightOperand(jjtn005);
                    }
                }
                break;
            // The scope opens before IS_EMPTY is consumed, so setLeftOperand records that token
            // itself. Commit with arity 1 then takes only the operand already on the stack as the
            // single child.
            case IS_EMPTY:
                IsEmptyNode jjtn007 = new IsEmptyNode(12);
                boolean jjtc007 = true;
                nodeScopes.beginScope(jjtn007);
                setLeftOperand(jjtn007);
                // There is no catch clause, so the finally block commits the node whether or not
                // consumeToken returns.
                try {
                    consumeToken(IS_EMPTY);
                } finally {
                    if (jjtc007) {
                        nodeScopes.commit(jjtn007, 1);
                        setRightOperand(jjtn007);
                    }
                }
                break;
            case NOT_CONTAINS:
                consumeToken(NOT_CONTAINS);
                NotContainsNode jjtn006 = new NotContainsNode(11);
                boolean jjtc006 = true;
                nodeScopes.beginScope(jjtn006);
                setLeftOperand(jjtn006);
                try {
                    parsePrimary();
                } catch (Throwable jjte006) {
                    if (jjtc006) {
                        nodeScopes.endScope(jjtn006);
                        jjtc006 = false;
                    } else {
                        nodeScopes.pop();
                    }
                    if (jjte006 instanceof RuntimeException) {
                        {
                            if (true) {
                                throw (RuntimeException)jjte006;
                            }
                        }
                    }
                    if (jjte006 instanceof ParseException) {
                        {
                            if (true) {
                                throw (ParseException)jjte006;
                            }
                        }
                    }
                    {
                        if (true) {
                            throw (Error)jjte006;
                        }
                    }
                } finally {
                    if (jjtc006) {
                        nodeScopes.commit(jjtn006, 2);
                        setRightOperand(jjtn006);
                    }
                }
                break;
            case IS_NOT_EMPTY:
                IsNotEmptyNode jjtn008 = new IsNotEmptyNode(13);
                boolean jjtc008 = true;
                nodeScopes.beginScope(jjtn008);
                setLeftOperand(jjtn008);
                try {
                    consumeToken(IS_NOT_EMPTY);
                } finally {
                    if (jjtc008) {
                        nodeScopes.commit(jjtn008, 1);
                        setRightOperand(jjtn008);
                    }
                }
                break;
            case DOT:
                // DOT must be followed by LENGTH. If it is not, consumeToken puts LENGTH in
                // forcedKind, so the error names it as expected, and the finally still commits the
                // node before the exception leaves.
                consumeToken(DOT);
                LengthNode jjtn009 = new LengthNode(14);
                boolean jjtc009 = true;
                nodeScopes.beginScope(jjtn009);
                setLeftOperand(jjtn009);
                try {
                    consumeToken(LENGTH);
                } finally {
                    if (jjtc009) {
                        nodeScopes.commit(jjtn009, 1);
                        setRightOperand(jjtn009);
                    }
                }
                break;
            default:
                choiceGenerations[6] = generation;
                consumeToken(-1);
                throw new ParseException();
            }
        }
    }

    /**
     * Sums and differences of multiplicative terms, nested to the left: a - b - c becomes
     * Subtract(Subtract(a, b), c), which keeps subtraction left-associative.
     */
    public final void parseAdditive() throws ParseException {
        parseMultiplicative();
        label_5:
        while (true) {
            switch ((nextTokenKind == -1) ? readNextKind() : nextTokenKind) {
            case PLUS:
            case MINUS:
                ;
                break;
            default:
                choiceGenerations[7] = generation;
                break label_5;
            }
            switch ((nextTokenKind == -1) ? readNextKind() : nextTokenKind) {
            case PLUS:
                consumeToken(PLUS);
                AddNode jjtn001 = new AddNode(15);
                boolean jjtc001 = true;
                nodeScopes.beginScope(jjtn001);
                setLeftOperand(jjtn001);
                try {
                    parseMultiplicative();
                } catch (Throwable jjte001) {
                    if (jjtc001) {
                        nodeScopes.endScope(jjtn001);
                        jjtc001 = false;
                    } else {
                        nodeScopes.pop();
                    }
                    if (jjte001 instanceof RuntimeException) {
                        {
                            if (true) {
                                throw (RuntimeException)jjte001;
                            }
                        }
                    }
                    if (jjte001 instanceof ParseException) {
                        {
                            if (true) {
                                throw (ParseException)jjte001;
                            }
                        }
                    }
                    {
                        if (true) {
                            throw (Error)jjte001;
                        }
                    }
                } finally {
                    if (jjtc001) {
                        nodeScopes.commit(jjtn001, 2);
                        setRightOperand(jjtn001);
                    }
                }
                break;
            case MINUS:
                consumeToken(MINUS);
                SubtractNode jjtn002 = new SubtractNode(16);
                boolean jjtc002 = true;
                nodeScopes.beginScope(jjtn002);
                setLeftOperand(jjtn002);
                try {
                    parseMultiplicative();
                } catch (Throwable jjte002) {
                    if (jjtc002) {
                        nodeScopes.endScope(jjtn002);
                        jjtc002 = false;
                    } else {
                        nodeScopes.pop();
                    }
                    if (jjte002 instanceof RuntimeException) {
                        {
                            if (true) {
                                throw (RuntimeException)jjte002;
                            }
                        }
                    }
                    if (jjte002 instanceof ParseException) {
                        {
                            if (true) {
                                throw (ParseException)jjte002;
                            }
                        }
                    }
                    {
                        if (true) {
                            throw (Error)jjte002;
                        }
                    }
                } finally {
                    if (jjtc002) {
                        nodeScopes.commit(jjtn002, 2);
                        setRightOperand(jjtn002);
                    }
                }
                break;
            default:
                choiceGenerations[8] = generation;
                consumeToken(-1);
                throw new ParseException();
            }
        }
    }

    /**
     * Same pattern for *, / and % over unary operands, so 2 + 3 * 4 commits Multiply(3, 4) before
     * Add(2, Multiply(3, 4)).
     */
    public final void parseMultiplicative() throws ParseException {
        parseUnary();
        label_6:
        while (true) {
            switch ((nextTokenKind == -1) ? readNextKind() : nextTokenKind) {
            case STAR:
            case SLASH:
            case PERCENT:
                ;
                break;
            default:
                choiceGenerations[9] = generation;
                break label_6;
            }
            switch ((nextTokenKind == -1) ? readNextKind() : nextTokenKind) {
            case STAR:
                consumeToken(STAR);
                MultiplyNode jjtn001 = new MultiplyNode(17);
                boolean jjtc001 = true;
                nodeScopes.beginScope(jjtn001);
                setLeftOperand(jjtn001);
                try {
                    parseUnary();
                } catch (Throwable jjte001) {
                    if (jjtc001) {
                        nodeScopes.endScope(jjtn001);
                        jjtc001 = false;
                    } else {
                        nodeScopes.pop();
                    }
                    if (jjte001 instanceof RuntimeException) {
                        {
                            if (true) {
                                throw (RuntimeException)jjte001;
                            }
                        }
                    }
                    if (jjte001 instanceof ParseException) {
                        {
                            if (true) {
                                throw (ParseException)jjte001;
                            }
                        }
                    }
                    {
                        if (true) {
                            throw (Error)jjte001;
                        }
                    }
                } finally {
                    if (jjtc001) {
                        nodeScopes.commit(jjtn001, 2);
                        setRightOperand(jjtn001);
                    }
                }
                break;
            case SLASH:
                consumeToken(SLASH);
                DivideNode jjtn002 = new DivideNode(18);
                boolean jjtc002 = true;
                nodeScopes.beginScope(jjtn002);
                setLeftOperand(jjtn002);
                try {
                    parseUnary();
                } catch (Throwable jjte002) {
                    if (jjtc002) {
                        nodeScopes.endScope(jjtn002);
                        jjtc002 = false;
                    } else {
                        nodeScopes.pop();
                    }
                    if (jjte002 instanceof RuntimeException) {
                        {
                            if (true) {
                                throw (RuntimeException)jjte002;
                            }
                        }
                    }
                    if (jjte002 instanceof ParseException) {
                        {
                            if (true) {
                                throw (ParseException)jjte002;
                            }
                        }
                    }
                    {
                        if (true) {
                            throw (Error)jjte002;
                        }
                    }
                } finally {
                    if (jjtc002) {
                        nodeScopes.commit(jjtn002, 2);
                        setRightOperand(jjtn002);
                    }
                }
                break;
            case PERCENT:
                consumeToken(PERCENT);
                ModuloNode jjtn003 = new ModuloNode(19);
                boolean jjtc003 = true;
                nodeScopes.beginScope(jjtn003);
                setLeftOperand(jjtn003);
                try {
                    parseUnary();
                } catch (Throwable jjte003) {
                    if (jjtc003) {
                        nodeScopes.endScope(jjtn003);
                        jjtc003 = false;
                    } else {
                        nodeScopes.pop();
                    }
                    if (jjte003 instanceof RuntimeException) {
                        {
                            if (true) {
                                throw (RuntimeException)jjte003;
                            }
                        }
                    }
                    if (jjte003 instanceof ParseException) {
                        {
                            if (true) {
                                throw (ParseException)jjte003;
                            }
                        }
                    }
                    {
                        if (true) {
                            throw (Error)jjte003;
                        }
                    }
                } finally {
                    if (jjtc003) {
                        nodeScopes.commit(jjtn003, 2);
                        setRightOperand(jjtn003);
                    }
                }
                break;
            default:
                choiceGenerations[10] = generation;
                consumeToken(-1);
                throw new ParseException();
            }
        }
    }

    /**
     * A prefix sign recurses into parseUnary, so any run of signs is accepted: - - x gives
     * Negate(Negate(x)). Any other token that can start an operand goes to parsePrimary.
     */
    public final void parseUnary() throws ParseException {
        switch ((nextTokenKind == -1) ? readNextKind() : nextTokenKind) {
        case PLUS:
        case MINUS:
            switch ((nextTokenKind == -1) ? readNextKind() : nextTokenKind) {
            case MINUS:
                consumeToken(MINUS);
                NegateNode jjtn001 = new NegateNode(20);
                boolean jjtc001 = true;
                nodeScopes.beginScope(jjtn001);
                setLeftOperand(jjtn001);
                try {
                    parseUnary();
                } catch (Throwable jjte001) {
                    if (jjtc001) {
                        nodeScopes.endScope(jjtn001);
                        jjtc001 = false;
                    } else {
                        nodeScopes.pop();
                    }
                    if (jjte001 instanceof RuntimeException) {
                        {
                            if (true) {
                                throw (RuntimeException)jjte001;
                            }
                        }
                    }
                    if (jjte001 instanceof ParseException) {
                        {
                            if (true) {
                                throw (ParseException)jjte001;
                            }
                        }
                    }
                    {
                        if (true) {
                            throw (Error)jjte001;
                        }
                    }
                } finally {
                    if (jjtc001) {
                        // Negation closes with finish, as parse and the leaf nodes do, rather than
                        // with commit and an arity.
                        nodeScopes.finish(jjtn001, true);
                        setRightOperand(jjtn001);
                    }
                }
                break;
            case PLUS:
                // Unary plus consumes its token and builds no node, so + x yields the same tree as
                // x.
                consumeToken(PLUS);
                parseUnary();
                break;
            default:
                choiceGenerations[11] = generation;
                consumeToken(-1);
                throw new ParseException();
            }
            break;
        case INT_LITERAL:
        case FLOAT_LITERAL:
        case STRING_LITERAL:
        case VARIABLE:
        case 29: // "("
            parsePrimary();
            break;
        default:
            choiceGenerations[12] = generation;
            // Reached when the token cannot start an operand. For input a +, the lookahead after +
            // is EOF and no other slot carries the generation reached after consuming +. The error
            // therefore lists exactly slot 12's mask.
            consumeToken(-1);
            throw new ParseException();
        }
    }

    /**
     * Reads one operand. It is either a bracketed group that calls parse again and then requires
     * the closing kind, or a single literal or variable token wrapped in a leaf node.
     */
    public final void parsePrimary() throws ParseException {
        switch ((nextTokenKind == -1) ? readNextKind() : nextTokenKind) {
        case 29: // "(" expression ")"
            consumeToken(29);
            parse();
            // If the group is left open, this call fails with forcedKind 30. That kind is reported
            // together with the masks of every operator loop that stopped at the same token.
            consumeToken(30);
            break;
        case STRING_LITERAL:
            // Leaf scopes open before their token is consumed and close after it, so left and
            // right both end up on the same literal token.
            StringLiteralNode jjtn001 = new StringLiteralNode(23);
            boolean jjtc001 = true;
            nodeScopes.beginScope(jjtn001);
            setLeftOperand(jjtn001);
            try {
                consumeToken(STRING_LITERAL);
            } finally {
                if (jjtc001) {
                    nodeScopes.finish(jjtn001, true);
                    setRightOperand(jjtn001);
                }
            }
            break;
        case INT_LITERAL:
            IntLiteralNode jjtn002 = new IntLiteralNode(21);
            boolean jjtc002 = true;
            nodeScopes.beginScope(jjtn002);
            setLeftOperand(jjtn002);
            try {
                consumeToken(INT_LITERAL);
            } finally {
                if (jjtc002) {
                    nodeScopes.finish(jjtn002, true);
                    setRightOperand(jjtn002);
                }
            }
            break;
        case FLOAT_LITERAL:
            FloatLiteralNode jjtn003 = new FloatLiteralNode(22);
            boolean jjtc003 = true;
            nodeScopes.beginScope(jjtn003);
            setLeftOperand(jjtn003);
            try {
                consumeToken(FLOAT_LITERAL);
            } finally {
                if (jjtc003) {
                    nodeScopes.finish(jjtn003, true);
                    setRightOperand(jjtn003);
                }
            }
            break;
        case VARIABLE:
            VariableNode jjtn004 = new VariableNode(24);
            boolean jjtc004 = true;
            nodeScopes.beginScope(jjtn004);
            setLeftOperand(jjtn004);
            try {
                consumeToken(VARIABLE);
            } finally {
                if (jjtc004) {
                    nodeScopes.finish(jjtn004, true);
                    setRightOperand(jjtn004);
                }
            }
            break;
        default:
            choiceGenerations[13] = generation;
            consumeToken(-1);
            throw new ParseException();
        }
    }

    /**
     * One slot per choice point, 14 in all, matching expectedBitmasks. Each slot holds the
     * generation at which that point last took its default branch. Constructors and reInit set
     * every slot to -1, so no slot matches generation 0 by accident.
     */
    private final int[] choiceGenerations = new int[14];

    // Bit sets of the token kinds expected at each choice point, used for error reporting.
    private static void initBitmasks() {
        expectedBitmasks[0] = 0x20000;
        expectedBitmasks[1] = 0x40000;
        expectedBitmasks[2] = 0x4800;
        expectedBitmasks[3] = 0x4800;
        expectedBitmasks[4] = 0xf9b000;
        expectedBitmasks[5] = 0x1b000;
        expectedBitmasks[6] = 0xf9b000;
        expectedBitmasks[7] = 0xc0;
        expectedBitmasks[8] = 0xc0;
        expectedBitmasks[9] = 0x700;
        expectedBitmasks[10] = 0x700;
        expectedBitmasks[11] = 0xc0;
        expectedBitmasks[12] = 0x3e0000c0;
        expectedBitmasks[13] = 0x3e000000;
    }

    /**
     * Declared above the static block below, and Java runs static initializers in text order. So
     * the array exists before initBitmasks writes into it; with the order reversed, that write
     * would hit null.
     */
    static private int[] expectedBitmasks = new int[14];

    static {
        initBitmasks();
    }

    public ExpressionParser(InputStream stream) {
        this(stream, null);
    }
    /**
     * An unknown encoding name surfaces as a RuntimeException at construction instead of a checked
     * exception. The one-argument constructor passes null as the encoding.
     */
    public ExpressionParser(InputStream stream, String encoding) {
        try {
            inputStream = new InputCharStream(stream, encoding, 1, 1);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        tokenManager = new ExpressionTokenManager(inputStream);
        // currentToken starts as an empty Token that sits before the first real one. getToken(0)
        // returns it until something is consumed, and real tokens are linked from its next field
        // on demand.
        currentToken = new Token();
        // -1 means the lookahead kind has not been read yet, which forces readNextKind on the
        // first switch.
        nextTokenKind = -1;
        generation = 0;
        for (int i = 0; i < 14; i++) choiceGenerations[i] = -1;
    }

    public void reInit(InputStream stream) {
        reInit(stream, null);
    }
    /**
     * Resets the same state as the constructors and also clears nodeScopes, which the constructors
     * get fresh, so a new parse starts with an empty stack.
     */
    public void reInit(InputStream stream, String encoding) {
        try {
            inputStream.reInit(stream, encoding, 1, 1);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        tokenManager.reInit(inputStream);
        currentToken = new Token();
        nextTokenKind = -1;
        nodeScopes.clear();
        generation = 0;
        for (int i = 0; i < 14; i++) choiceGenerations[i] = -1;
    }

    public ExpressionParser(Reader stream) {
        inputStream = new InputCharStream(stream, 1, 1);
        tokenManager = new ExpressionTokenManager(inputStream);
        currentToken = new Token();
        nextTokenKind = -1;
        generation = 0;
        for (int i = 0; i < 14; i++) choiceGenerations[i] = -1;
    }

    public void reInit(Reader stream) {
        inputStream.reInit(stream, 1, 1);
        tokenManager.reInit(inputStream);
        currentToken = new Token();
        nextTokenKind = -1;
        nodeScopes.clear();
        generation = 0;
        for (int i = 0; i < 14; i++) choiceGenerations[i] = -1;
    }

    public ExpressionParser(ExpressionTokenManager tm) {
        // No InputCharStream is created here; every token comes from the given manager.
        tokenManager = tm;
        currentToken = new Token();
        nextTokenKind = -1;
        generation = 0;
        for (int i = 0; i < 14; i++) choiceGenerations[i] = -1;
    }

    public void reInit(ExpressionTokenManager tm) {
        tokenManager = tm;
        currentToken = new Token();
        nextTokenKind = -1;
        nodeScopes.clear();
        generation = 0;
        for (int i = 0; i < 14; i++) choiceGenerations[i] = -1;
    }

    public ExpressionTokenManager tokenManager;
    InputCharStream inputStream;
    /**
     * The last accepted token. Tokens read ahead hang off its next chain, so lookahead already
     * fetched is reused rather than read again.
     */
    public Token currentToken;
    /**
     * Set by readNextKind to the next token when it is already linked, or to null when that token
     * had to be fetched.
     */
    public Token peekToken;

    /**
     * Advances one token, fetching it only if it is not already linked, and clears the cached
     * lookahead kind. On a kind match it counts a generation and returns the token. On a mismatch
     * it steps back while leaving the fetched token linked, records the wanted kind in forcedKind
     * and throws. The error position is therefore the last token actually accepted.
     */
    private Token consumeToken(int kind) throws ParseException {
        Token oldToken;
        if ((oldToken = currentToken).next != null) currentToken = currentToken.next;
        else currentToken = currentToken.next = tokenManager.getNextToken();
        nextTokenKind = -1;
        if (currentToken.kind == kind) {
            // generation counts accepted tokens. Choice points compare their slots against it to
            // tell whether they stopped at the token where parsing failed.
            generation++;
            return currentToken;
        }
        currentToken = oldToken;
        forcedKind = kind;
        throw generateParseException();
    }

    /**
     * Advances without any kind check, but still clears the lookahead cache and counts a
     * generation like consumeToken.
     */
    public final Token getNextToken() {
        if (currentToken.next != null) currentToken = currentToken.next;
        else currentToken = currentToken.next = tokenManager.getNextToken();
        nextTokenKind = -1;
        generation++;
        return currentToken;
    }

    /**
     * Walks index tokens past currentToken without consuming them, fetching and linking any not
     * yet read. getToken(0) is currentToken and getToken(1) is the next lookahead; a negative
     * index also returns currentToken.
     */
    public final Token getToken(int index) {
        Token t = currentToken;
        for (int i = 0; i < index; i++) {
            if (t.next != null) t = t.next;
            else t = t.next = tokenManager.getNextToken();
        }
        return t;
    }

    private int nextTokenKind;
    private int generation;

    /**
     * Peeks at the token after currentToken, fetching and linking it if needed, and caches its
     * kind. It never moves currentToken or changes generation.
     */
    private int readNextKind() {
        if ((peekToken = currentToken.next) == null) {
            return nextTokenKind = (currentToken.next = tokenManager.getNextToken()).kind;
        }
        else {
            return nextTokenKind = peekToken.kind;
        }
    }

    /**
     * Emptied and refilled on every call to generateParseException.
     */
    private List<int[]> expectedSequences = new ArrayList<int[]>();
    private int[] expectedSequence;
    /**
     * The kind that a failing consumeToken asked for, or -1 when there is none.
     * generateParseException reads it once and resets it.
     */
    private int forcedKind = -1;

    /**
     * Builds a 31-entry flag array, one flag per TOKEN_IMAGE entry. It sets the forced kind if
     * there is one, plus every bit of each mask whose slot equals the current generation. After a
     * complete operand followed by a stray token, several operator loops share that generation and
     * their masks are merged.
     */
    public ParseException generateParseException() {
        expectedSequences.clear();
        boolean[] expectedList = new boolean[31];
        if (forcedKind >= 0) {
            expectedList[forcedKind] = true;
            forcedKind = -1;
        }
        for (int i = 0; i < 14; i++) {
            if (choiceGenerations[i] == generation) {
                for (int j = 0; j < 32; j++) {
                    if ((expectedBitmasks[i] & (1<<j)) != 0) {
                        expectedList[j] = true;
                    }
                }
            }
        }
        // Flags are booleans, so a kind set by two choice points is listed once. Each set kind
        // becomes a one-element sequence, in ascending kind order.
        for (int i = 0; i < expectedList.length; i++) {
            if (expectedList[i]) {
                expectedSequence = new int[1];
                expectedSequence[0] = i;
                expectedSequences.add(expectedSequence);
            }
        }
        // Copies the list into the array form that ParseException takes, alongside currentToken
        // and the image table.
        int[][] exceptionSequences = new int[expectedSequences.size()][];
        for (int i = 0; i < expectedSequences.size(); i++) {
            exceptionSequences[i] = expectedSequences.get(i);
        }
        return new ParseException(currentToken, exceptionSequences, TOKEN_IMAGE);
    }

    public final void enableTracing() {}

    public final void disableTracing() {}
}
