"""
Stand-in for the WLST host's command module (wlstModule). Not the real host: the WLST commands
that the project calls, acting on a plain domain store on disk (<domainDir>/config/config.json, a
tree of typed objects with attributes), on template jars holding template.json, and on a domain
registry in the home (<ORACLE_HOME>/domain-registry.xml). Online commands (connect, edit
sessions, runtime trees, node manager) work on the same store; server states are kept in
<domainDir>/config/runtime.json. See /work/brief/wlst-standin.md and the README.
"""
import os
import re
import json
import shutil
import socket
import time
import zipfile

import jarray
from java.lang import String, System
from java.security import SecureRandom
from java.util import ArrayList, Base64, LinkedHashMap, Properties
from java.io import BufferedReader, FileInputStream, InputStreamReader, IOException
from java.net import InetSocketAddress, Socket
from javax.crypto import Cipher
from javax.crypto.spec import SecretKeySpec
from weblogic.management.scripting.utils import StoreBean, WLSTException
import weblogic.version

version = 'WebLogic Server ' + str(weblogic.version.getReleaseBuildVersion())


# ---------------------------------------------------------------- the store

# Attributes whose string values name other objects of the domain.
_REF_ATTRS = ('Cluster', 'Machine', 'Targets', 'CandidateMachines', 'ConstrainedCandidateServers',
              'UserPreferredServer', 'HostingServer', 'MigratableTarget')
_TARGET_FOLDERS = ('Server', 'Cluster', 'MigratableTarget', 'JMSServer', 'SAFAgent', 'VirtualHost')


# Objects that come with a child object when created: type -> (folder, child name or None for the same name)
_MADE_WITH = {'Server': (('SSL', None),), 'JDBCSystemResource': (('JdbcResource', None),),
              'JMSSystemResource': (('JmsResource', 'NO_NAME_0'),), 'WLDFSystemResource': (('WLDFResource', None),),
              'CoherenceClusterSystemResource': (('CoherenceClusterResource', None),)}


# The host's values of attributes never set, by object type, for those the project reads without a fallback.
_DEFAULTS = {'Server': {'ListenPortEnabled': True, 'ListenPort': 7001, 'ListenAddress': ''},
             'SSL': {'Enabled': False, 'ListenPort': 7002},
             'Domain': {'AdministrationPortEnabled': False, 'AdminServerName': 'AdminServer'}}


def _attrs(bean):
    """The bean's attributes with the host's defaults for those never set."""
    attrs = dict(_DEFAULTS.get(bean.type, {}))
    attrs.update(bean.attrs)
    return attrs


def _attr_name(name, bean=None):
    if name == 'JNDIName' and bean is not None and bean.type == 'JDBCDataSourceParams':
        return 'JNDINames'  # a data source's JNDIName and JNDINames are one list attribute
    return 'Targets' if name == 'Target' else name


class _Ref(object):
    def __init__(self, path):
        self.path = path


class Bean(StoreBean):
    """An object of the domain store: a type, a name, attributes and child folders."""

    def __init__(self, type, name, attrs=None):
        self.type = type
        self.objname = name
        self.attrs = attrs if attrs is not None else {}
        self.children = {}
        self.parent = None
        self.folder = None
        self.domain = None

    def getName(self):
        return self.objname

    def toString(self):
        return self.objname

    def __str__(self):
        return self.objname

    def __repr__(self):
        return '[%s]%s' % (self.type, self.path())

    def path(self):
        if self.parent is None:
            return '/'
        parent = self.parent.path().rstrip('/')
        return '%s/%s/%s' % (parent, self.folder, self.objname)

    def add(self, folder, bean):
        bean.parent, bean.folder, bean.domain = self, folder, self.domain
        self.children.setdefault(folder, {})[bean.objname] = bean
        return bean

    def lookupPartition(self, name):
        key = _match(self.children.keys(), 'Partitions')
        return self.children[key].get(name) if key else None

    def __getattr__(self, key):
        # getX(), isX() and setX(value) for the attributes, as scripts call them on cmo
        for prefix in ('get', 'is', 'set'):
            if key.startswith(prefix) and len(key) > len(prefix):
                attr = key[len(prefix):]
                if prefix == 'set':
                    return lambda value: _set_attr(self, attr, value)
                return lambda: _get_attr(self, attr)
        raise AttributeError(key)


def _match(keys, seg):
    """The folder among keys that seg names, allowing plural and singular forms."""
    for key in keys:
        if seg == key or seg == key + 's' or seg + 's' == key or seg == key + 'es' \
                or (key.endswith('y') and seg == key[:-1] + 'ies') \
                or (seg.endswith('y') and key == seg[:-1] + 'ies'):
            return key
    for key in keys:
        if seg.lower() == key.lower():
            return key
    return None


def _to_dict(bean):
    attrs = {}
    for k, v in bean.attrs.items():
        attrs[k] = _encode(v)
    children = {}
    for folder, beans in bean.children.items():
        children[folder] = dict((b.objname, _to_dict(b)) for b in beans.values())
    return {'type': bean.type, 'name': bean.objname, 'attrs': attrs, 'children': children}


def _encode(v):
    if isinstance(v, _Ref):
        return {'$ref': v.path}
    if isinstance(v, list):
        return [_encode(x) for x in v]
    return v


def _decode(v):
    if isinstance(v, dict) and '$ref' in v:
        return _Ref(v['$ref'])
    if isinstance(v, list):
        return [_decode(x) for x in v]
    return v


def _from_dict(d, domain, parent=None, folder=None):
    bean = Bean(d['type'], d['name'], dict((k, _decode(v)) for k, v in d.get('attrs', {}).items()))
    bean.domain = domain
    if parent is not None:
        parent.add(folder, bean)
    for f, beans in d.get('children', {}).items():
        bean.children.setdefault(f, {})
        for child in beans.values():
            _from_dict(child, domain, bean, f)
    return bean


def _new_key():
    raw = jarray.zeros(16, 'b')
    SecureRandom().nextBytes(raw)
    return Base64.getEncoder().encodeToString(raw)


def _cipher(key, mode):
    cipher = Cipher.getInstance('AES/ECB/PKCS5Padding')
    cipher.init(mode, SecretKeySpec(Base64.getDecoder().decode(key), 'AES'))
    return cipher


def _encrypt(key, value):
    data = _cipher(key, Cipher.ENCRYPT_MODE).doFinal(String(value).getBytes('UTF-8'))
    return '{AES}' + Base64.getEncoder().encodeToString(data)


def _decrypt(key, value):
    if not value or not value.startswith('{AES}'):
        return value
    return str(String(_cipher(key, Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(value[5:])), 'UTF-8'))


class Domain(object):
    """A domain (or template) in memory: the object tree plus domain-level records."""

    def __init__(self, tree, key=None, directory=None):
        self.root = _from_dict(tree, self)
        self.templates = tree.get('templates', [])
        self.serverGroups = tree.get('serverGroups', {})
        self.assignments = tree.get('serverGroupAssignments', {})
        self.secretStore = tree.get('sharedSecretStore')
        self.key = key or _new_key()
        self.dir = directory
        self.nameSet = tree.get('nameSet', False)

    def data(self):
        tree = _to_dict(self.root)
        tree.update({'templates': self.templates, 'serverGroups': self.serverGroups,
                     'serverGroupAssignments': self.assignments, 'sharedSecretStore': self.secretStore,
                     'nameSet': self.nameSet})
        return tree

    def copy(self):
        return Domain(json.loads(json.dumps(self.data())), self.key, self.dir)

    def find(self, path):
        node = self.root
        for seg in _segments(path):
            node = _child(node, seg, False)
            if node is None:
                return None
        return node

    def first(self, folder):
        key = _match(self.root.children.keys(), folder)
        return self.root.children[key] if key else {}

    def admin_server(self):
        return self.first('Server').get(self.root.attrs.get('AdminServerName', 'AdminServer'))

    def check_user(self, user, password):
        for security in self.first('Security').values():
            key = _match(security.children.keys(), 'User')
            found = security.children[key].get(user) if key else None
            if found is not None:
                return _decrypt(self.key, found.attrs.get('Password')) == password
        return False

    @staticmethod
    def load(directory):
        config = os.path.join(directory, 'config', 'config.json')
        if not os.path.isfile(config):
            raise WLSTException('No domain exists at %s' % directory)
        keyfile = os.path.join(directory, 'security', 'SerializedSystemIni.dat')
        f = open(config)
        try:
            domain = Domain(json.load(f), _read(keyfile), os.path.abspath(directory))
        finally:
            f.close()
        return domain

    def save(self, directory):
        for sub in ('config', 'security'):
            if not os.path.isdir(os.path.join(directory, sub)):
                os.makedirs(os.path.join(directory, sub))
        _write(os.path.join(directory, 'config', 'config.json'), json.dumps(self.data(), indent=1))
        _write(os.path.join(directory, 'security', 'SerializedSystemIni.dat'), self.key)
        self.dir = os.path.abspath(directory)
        self.save_info()

    def save_info(self):
        """The record of the templates the domain was made from: init-info/domain-info.xml."""
        home = _oracle_home()
        env = os.path.join(home, 'oui', '.globalEnv.properties')
        java = re.findall(r'(?m)^JAVA_HOME=(.*)$', _read(env)) if os.path.isfile(env) else []
        lines = ['<?xml version="1.0" encoding="UTF-8"?>',
                 '<domain-info mwhome="%s"%s>' % (home, java and ' javahome="%s"' % java[0].strip() or ''),
                 '  <variable name="ORACLE_HOME" value="%s"/>' % home]
        for i, t in enumerate(self.templates):
            location = t.get('location') or ''
            if location.startswith(home + os.sep):
                location = '$ORACLE_HOME$' + location[len(home):]
            lines.append('  <%s name="%s" version="%s" location="%s"/>' % (
                i == 0 and 'domain-template-ref' or 'extention-template-ref', t.get('name'), t.get('version'), location))
        info = os.path.join(self.dir, 'init-info')
        if not os.path.isdir(info):
            os.makedirs(info)
        _write(os.path.join(info, 'domain-info.xml'), '\n'.join(lines + ['</domain-info>', '']))


def _read(path):
    f = open(path)
    try:
        return f.read().strip()
    finally:
        f.close()


def _write(path, text):
    f = open(path, 'w')
    try:
        f.write(text)
    finally:
        f.close()


def _read_template(path):
    if not os.path.isfile(path):
        raise WLSTException('Template not found: %s' % path)
    try:
        z = zipfile.ZipFile(path)
        try:
            data = json.loads(z.read('template.json'))
            if 'domain/security/SerializedSystemIni.dat' in z.namelist():
                data['key'] = z.read('domain/security/SerializedSystemIni.dat').strip()
        finally:
            z.close()
    except (zipfile.BadZipfile, KeyError), e:
        raise WLSTException('Not a template: %s (%s)' % (path, e))
    data['location'] = os.path.abspath(path)
    return data


def _oracle_home():
    return System.getProperty('ORACLE_HOME') or os.path.dirname(os.path.dirname(str(System.getProperty('weblogic.home'))))


def _home_templates():
    found = []
    home = _oracle_home()
    for top in os.listdir(home):
        base = os.path.join(home, top, 'common', 'templates')
        for dirpath, dirs, files in os.walk(base):
            for f in sorted(files):
                if f.endswith('.jar'):
                    found.append(_read_template(os.path.join(dirpath, f)))
    return found


def _registry():
    path = os.path.join(_oracle_home(), 'domain-registry.xml')
    return re.findall(r'location="([^"]*)"', _read(path)) if os.path.isfile(path) else []


def _register(directory):
    entries = _registry()
    if directory not in entries:
        entries.append(directory)
    lines = ['<?xml version="1.0" encoding="UTF-8"?>', '<domain-registry>']
    lines += ['  <domain location="%s"/>' % e for e in entries]
    _write(os.path.join(_oracle_home(), 'domain-registry.xml'), '\n'.join(lines + ['</domain-registry>', '']))


def _runtime(directory):
    path = os.path.join(directory, 'config', 'runtime.json')
    return json.loads(_read(path)) if os.path.isfile(path) else {}


def _set_state(directory, name, state):
    states = _runtime(directory)
    states[name] = state
    _write(os.path.join(directory, 'config', 'runtime.json'), json.dumps(states))


# ---------------------------------------------------------------- session

class _Session(object):
    def __init__(self):
        self.domain = None      # offline: the open domain or template
        self.mode = None        # 'domain' (readDomain) or 'template'
        self.selected = []      # templates chosen by selectTemplate, not yet loaded
        self.options = {}
        self.cwd = []
        self.conn = None        # online: {'dir', 'user', 'server', 'admin'}
        self.last_admin = False  # shutdown() of the connected server: whether it was the admin server
        self.tree = None
        self.edit = None        # the domain being edited in an edit session
        self.saved = False
        self.nm = None          # node manager connection: the domain directory


_s = _Session()


class _Folder(object):
    def __init__(self, owner, key, refs=None):
        self.owner, self.key, self.refs = owner, key, refs

    def names(self):
        return [b.objname for b in self.beans()]

    def beans(self):
        if self.refs is not None:
            return self.refs
        return self.owner.children.get(self.key, {}).values()


def _segments(path):
    return [p for p in path.split('/') if p not in ('', '.')]


def _child(node, seg, online):
    if isinstance(node, _Folder):
        for bean in node.beans():
            if bean.objname == seg or (online and bean.objname == 'NO_NAME_0' and seg == node.owner.objname):
                return bean
        return None
    key = _match(node.children.keys(), seg)
    if key is not None:
        return _Folder(node, key)
    if online and _attr_name(seg) in node.attrs:
        value = _resolve_value(node, node.attrs[_attr_name(seg)])
        refs = [v for v in (value if isinstance(value, list) else [value]) if isinstance(v, Bean)]
        return _Folder(node, seg, refs)
    return None


def _tree_root():
    if _s.conn is None:
        if _s.domain is None:
            raise WLSTException('No domain or template has been read. Use readDomain or readTemplate first.')
        return _s.domain.root
    conn = _s.conn
    if _s.tree in ('serverConfig', 'domainConfig'):
        root = Domain.load(conn['dir']).root
        root.attrs.setdefault('RootDirectory', conn['dir'])
        return root
    if _s.tree == 'edit':
        return (_s.edit or Domain.load(conn['dir'])).root
    states = _runtime(conn['dir'])
    config = Domain.load(conn['dir'])
    if _s.tree == 'domainRuntime':
        root = Bean('DomainRuntime', config.root.objname)
        for name in config.first('Server').keys():
            state = states.get(name, 'SHUTDOWN')
            root.add('ServerLifeCycleRuntimes', Bean('ServerLifeCycleRuntime', name, {'Name': name, 'State': state}))
            if state == 'RUNNING':
                root.add('ServerRuntimes', Bean('ServerRuntime', name, {'Name': name, 'State': state}))
        return root
    if _s.tree == 'serverRuntime':
        server = config.first('Server')[conn['server']]
        return Bean('ServerRuntime', server.objname, {'Name': server.objname, 'State': states.get(server.objname, 'SHUTDOWN'),
                                                   'ListenPort': server.attrs.get('ListenPort', 7001),
                                                   'AdminServer': conn['admin']})
    return Bean(_s.tree, _s.tree)


def _node(segs):
    node = _tree_root()
    for seg in segs:
        found = _child(node, seg, _s.conn is not None)
        if found is None:
            raise WLSTException('No such path: /%s' % '/'.join(segs))
        node = found
    return node


def _target(path):
    path = re.sub(r'^[^/]*:(?=/)', '', path)   # a pwd() form "<root>:/path" is the path from its '/'
    segs = [] if path.startswith('/') else list(_s.cwd)
    for p in path.split('/'):
        if p == '..':
            if segs:
                segs.pop()
        elif p not in ('', '.'):
            segs.append(p)
    return segs


def _bean_here():
    node = _node(_s.cwd)
    if not isinstance(node, Bean):
        raise WLSTException('No attributes at %s; cd to an object' % pwd())
    return node


def _editable():
    if _s.conn is not None and (_s.tree != 'edit' or _s.edit is None):
        raise WLSTException('Not in an edit session: use edit() and startEdit() first')
    _tree_root()


def _string(v):
    if hasattr(v, 'typecode') and v.typecode in ('c', 'u'):
        return ''.join(v)
    if isinstance(v, basestring):
        return v
    return str(v)


def _normalize(bean, attr, v):
    if isinstance(v, Bean):
        return _Ref(v.path())
    if v is None or isinstance(v, (bool, int, long, float)):
        return v
    if hasattr(v, 'typecode') and v.typecode in ('c', 'u'):
        v = ''.join(v)
    if isinstance(v, basestring):
        if attr == 'JNDINames':
            return [unicode(n.strip()) for n in v.split(',') if n.strip()]
        if attr in _REF_ATTRS:
            names = [n.strip() for n in v.split(',') if n.strip()]
            refs = [_find_named(bean, attr, n) for n in names]
            if attr in ('Cluster', 'Machine', 'UserPreferredServer', 'HostingServer', 'MigratableTarget'):
                return refs[0] if refs else None
            return refs
        if 'Password' in attr and not v.startswith('{AES}'):
            return _encrypt(bean.domain.key, v)
        return unicode(v)
    if hasattr(v, 'entrySet') or isinstance(v, dict):
        return dict((str(k), _normalize(bean, '', v[k])) for k in v.keys())
    try:
        items = list(v)
    except TypeError:
        return str(v)
    if attr in _REF_ATTRS:
        return [_Ref(x.path()) if isinstance(x, Bean) else _find_named(bean, attr, _string(x)) for x in items]
    return [_normalize(bean, attr, x) for x in items]


def _find_named(bean, attr, name):
    root = bean
    while root.parent is not None:
        root = root.parent
    folders = _TARGET_FOLDERS if attr in ('Targets', 'ConstrainedCandidateServers', 'UserPreferredServer',
                                          'HostingServer', 'MigratableTarget') else (attr,)
    if attr in ('Machine', 'CandidateMachines'):
        folders = ('Machine', 'UnixMachine')
    if attr == 'ConstrainedCandidateServers' or attr == 'UserPreferredServer' or attr == 'HostingServer':
        folders = ('Server',)
    for folder in folders:
        key = _match(root.children.keys(), folder)
        if key and name in root.children[key]:
            return _Ref(root.children[key][name].path())
    raise WLSTException('No %s named %s' % (attr, name))


def _resolve_value(bean, v):
    if isinstance(v, _Ref):
        return bean.domain.find(v.path) if bean.domain else None
    if isinstance(v, list):
        return [x for x in (_resolve_value(bean, y) for y in v) if x is not None] \
            if any(isinstance(y, _Ref) for y in v) else v
    return v


def _get_attr(bean, attr):
    if attr == 'Name':
        return bean.objname
    value = _resolve_value(bean, _attrs(bean).get(_attr_name(attr, bean)))
    if isinstance(value, list) and value and all(isinstance(x, Bean) for x in value):
        return jarray.array(value, StoreBean)
    return value


def _set_attr(bean, attr, value):
    if attr.lower() == 'name':
        value = _string(value)
        if bean.parent is not None:
            del bean.parent.children[bean.folder][bean.objname]
            bean.parent.children[bean.folder][value] = bean
        elif bean.domain is not None:
            bean.domain.nameSet = True
        if bean.type == 'Server' and bean.objname in bean.children.get('SSL', {}):
            _set_attr(bean.children['SSL'][bean.objname], 'Name', value)  # a server's SSL is named as it is
        bean.objname = value
        return
    attr = _attr_name(attr, bean)
    old = _attrs(bean).get(attr)
    if isinstance(value, basestring) and isinstance(old, (bool, int, long)):
        # a string for a typed attribute is read as that type, as the host does
        try:
            value = value.lower() == 'true' if isinstance(old, bool) else int(value)
        except ValueError:
            raise WLSTException('Bad value %s for %s' % (value, attr))
    bean.attrs[attr] = _normalize(bean, attr, value)


def _show(value):
    if isinstance(value, Bean):
        return value.objname
    if isinstance(value, list):
        return ','.join(_show(x) for x in value)
    if isinstance(value, bool):
        return value and 'true' or 'false'
    return unicode(value)


# ---------------------------------------------------------------- WLS and WLS_ON

class _ExceptionHandler(object):
    def __init__(self):
        self.mode = False
        self.silent = False

    def setMode(self, mode):
        self.mode = mode

    def setSilent(self, silent):
        self.silent = silent


class _Shell(object):
    """The offline (WLS) and online (WLS_ON) shell objects."""

    def __init__(self, online):
        self.online = online
        self.logToStdOut = True
        self.showLSResult = True
        self.hideDumpStack = 'false'
        self.handler = _ExceptionHandler()

    def setLogToStdOut(self, value):
        self.logToStdOut = value

    def setlogToStandardOut(self, value):
        self.logToStdOut = value

    def setShowLSResult(self, value):
        self.showLSResult = value

    def setHideDumpStack(self, value):
        self.hideDumpStack = value

    def getCommandExceptionHandler(self):
        return self.handler

    def getConnected(self):
        return 'true' if _s.conn is not None else 'false'

    def isAdminServer(self):
        # after shutdown() of the connected server, the kind of the last connection until the next connect/disconnect
        return 'true' if (_s.conn['admin'] if _s.conn is not None else _s.last_admin) else 'false'

    def getCmo(self):
        if self.online != (_s.conn is not None):
            return None
        node = _node(_s.cwd)
        return node if isinstance(node, Bean) else None


WLS = _Shell(False)
WLS_ON = _Shell(True)


def _say(text):
    if WLS.logToStdOut:
        print text


# ---------------------------------------------------------------- offline commands

def readTemplate(templateFileName, *args):
    if _s.domain is not None:
        raise WLSTException('A domain or template is already open; close it first')
    data = _read_template(templateFileName)
    _s.domain = Domain(data['domain'], data.get('key'))
    _s.domain.templates.append(_record(data))
    _s.domain.serverGroups.update(data.get('serverGroups', {}))
    _s.mode, _s.cwd, _s.selected = 'template', [], []


def addTemplate(templateFileName):
    if _s.domain is None:
        raise WLSTException('No domain or template has been read')
    _merge(_read_template(templateFileName))


def _record(data):
    return {'name': data.get('name'), 'version': data.get('version'), 'location': data['location']}


def _merge(data):
    tmpl = Domain(data['domain'])
    _merge_bean(_s.domain.root, tmpl.root)
    _s.domain.serverGroups.update(data.get('serverGroups', {}))
    _s.domain.templates.append(_record(data))


def _merge_bean(into, bean):
    for k, v in bean.attrs.items():
        into.attrs.setdefault(k, v)
    for folder, beans in bean.children.items():
        key = _match(into.children.keys(), folder) or folder
        into.children.setdefault(key, {})
        for name, child in beans.items():
            if name in into.children[key]:
                _merge_bean(into.children[key][name], child)
            else:
                into.add(key, Bean(child.type, child.objname))
                _merge_bean(into.children[key][name], child)


def selectTemplate(templateName, templateVersion=None):
    for data in _home_templates():
        if data.get('name') == templateName and templateVersion in (None, data.get('version')):
            _s.selected.append(data)
            return
    raise WLSTException('No template named %s%s in %s' % (templateName, templateVersion and ':' + templateVersion or '',
                                                       _oracle_home()))


def selectCustomTemplate(templateLocation):
    _s.selected.append(_read_template(templateLocation))


def loadTemplates():
    if not _s.selected:
        raise WLSTException('No templates have been selected')
    selected, _s.selected = _s.selected, []
    if _s.domain is None:
        readTemplate(selected[0]['location'])
        selected = selected[1:]
    for data in selected:
        _merge(data)


def showTemplates(*args):
    lines = ['%s:%s' % (t['name'], t['version']) for t in (_s.domain.templates if _s.domain else [])]
    lines += ['%s:%s' % (t.get('name'), t.get('version')) for t in _s.selected]
    text = 'Currently selected templates:\n' + ''.join(l + '\n' for l in lines) + '\n'
    if not args:
        _say(text)
    return text


def showAvailableTemplates(showHidden='false', verbose='false', includeApplied='false'):
    applied = [(t['name'], t['version']) for t in (_s.domain.templates if _s.domain else [])]
    lines = ['%s:%s' % (t.get('name'), t.get('version')) for t in _home_templates()
             if str(includeApplied).lower() == 'true' or (t.get('name'), t.get('version')) not in applied]
    return '\n'.join(lines)


def setOption(optionName, optionValue):
    _s.options[optionName] = optionValue
    if optionName == 'DomainName' and _s.domain is not None:
        _s.domain.root.objname, _s.domain.nameSet = optionValue, True


def writeDomain(domainDir):
    if _s.domain is None:
        raise WLSTException('No domain or template has been read')
    domainDir = os.path.abspath(domainDir)
    if os.path.isfile(os.path.join(domainDir, 'config', 'config.json')) \
            and str(_s.options.get('OverwriteDomain', 'false')).lower() != 'true':
        raise WLSTException('Domain directory %s already holds a domain' % domainDir)
    domain = _s.domain
    if not domain.nameSet:
        old, new = domain.root.objname, os.path.basename(domainDir)
        domain.root.objname = new
        for beans in domain.root.children.values():
            if old in beans and new not in beans:
                _set_attr(beans[old], 'Name', new)
    domain.save(domainDir)
    _register(domainDir)
    scripts = os.path.join(_oracle_home(), 'wlserver', 'common', 'bin', 'domain')
    if os.path.isdir(scripts):
        bindir = os.path.join(domainDir, 'bin')
        if not os.path.isdir(bindir):
            os.makedirs(bindir)
        for name in os.listdir(scripts):
            shutil.copy(os.path.join(scripts, name), bindir)
            os.chmod(os.path.join(bindir, name), 0755)


def createDomain(domainTemplate, domainDir, user, password):
    readTemplate(domainTemplate)
    try:
        root = _s.domain.root
        securities = _s.domain.first('Security').values()
        security = securities[0] if securities else root.add('Security', Bean('Security', root.objname))
        key = _match(security.children.keys(), 'User') or 'User'
        users = security.children.get(key, {}).values()
        admin = users[0] if users else security.add(key, Bean('User', user))
        _set_attr(admin, 'Name', user)
        _set_attr(admin, 'Password', password)
        writeDomain(domainDir)
    finally:
        closeTemplate()


def writeTemplate(templateName):
    if _s.domain is None:
        raise WLSTException('No domain or template has been read')
    data = {'name': os.path.splitext(os.path.basename(templateName))[0], 'version': version.split()[2],
            'serverGroups': _s.domain.serverGroups, 'domain': _s.domain.data()}
    z = zipfile.ZipFile(templateName, 'w')
    try:
        z.writestr('template.json', json.dumps(data, indent=1))
    finally:
        z.close()


def closeTemplate():
    if _s.mode != 'template':
        raise WLSTException('No template is open')
    _s.domain, _s.mode, _s.cwd, _s.options = None, None, [], {}


def readDomain(domainDir):
    if _s.domain is not None:
        raise WLSTException('A domain or template is already open; close it first')
    _s.domain = Domain.load(domainDir)
    _s.mode, _s.cwd, _s.selected = 'domain', [], []


def updateDomain():
    if _s.mode != 'domain':
        raise WLSTException('No domain has been read. Use readDomain first')
    _s.domain.save(_s.domain.dir)


def closeDomain():
    if _s.mode != 'domain':
        raise WLSTException('No domain has been read')
    _s.domain, _s.mode, _s.cwd, _s.options = None, None, [], {}


def listServerGroups(*args):
    if _s.domain is None:
        raise WLSTException('No domain or template has been read')
    return json.dumps(_s.domain.serverGroups)


def getServerGroups(serverName):
    if _s.domain is None:
        raise WLSTException('No domain or template has been read')
    return list(_s.domain.assignments.get(serverName, []))


def setServerGroups(serverName, serverGroups, *args):
    if _s.domain is None:
        raise WLSTException('No domain or template has been read')
    if serverName not in _s.domain.first('Server'):
        raise WLSTException('No server named %s' % serverName)
    groups = [_string(g) for g in serverGroups]
    for group in groups:
        if group not in _s.domain.serverGroups:
            raise WLSTException('No server group named %s' % group)
    _s.domain.assignments[serverName] = groups


def setSharedSecretStoreWithPassword(sharedSecretStore, secretStorePassword):
    if _s.domain is None:
        raise WLSTException('No domain or template has been read')
    _s.domain.secretStore = {'store': sharedSecretStore,
                             'password': _encrypt(_s.domain.key, _string(secretStorePassword))}


def encrypt(obj, domainDir=None):
    keyfile = os.path.join(domainDir or (_s.domain and _s.domain.dir) or '', 'security', 'SerializedSystemIni.dat')
    if not os.path.isfile(keyfile):
        raise WLSTException('No domain encryption key at %s' % keyfile)
    return _encrypt(_read(keyfile), _string(obj))


# ---------------------------------------------------------------- navigation

def cd(mbeanName):
    segs = _target(_string(mbeanName))
    node = _node(segs)
    _s.cwd = segs
    return node if isinstance(node, Bean) else None


def pwd():
    # the path behind one root part naming the tree (online) or the domain (offline); '' with nothing open
    if _s.conn is None and _s.domain is None:
        return ''
    return '%s:/%s' % (_s.tree if _s.conn is not None else _s.domain.root.objname, '/'.join(_s.cwd))


def ls(mbeanPath='', returnMap='false', returnType='c', *args):
    mode = returnType
    if mbeanPath in ('a', 'c'):
        mode, mbeanPath = mbeanPath, ''
    node = _node(_target(mbeanPath)) if mbeanPath else _node(_s.cwd)
    if mode == 'a':
        result = LinkedHashMap()
        if isinstance(node, Bean):
            result.put('Name', node.objname)
            attrs = _attrs(node)
            for k in sorted(attrs.keys()):
                value = _resolve_value(node, attrs[k])
                result.put('Target' if (k == 'Targets' and _s.conn is None) else k, None if value is None else _show(value))
        text = '\n'.join('-rw-   %-30s %s' % (k, result.get(k)) for k in result.keySet())
    else:
        names = node.names() if isinstance(node, _Folder) else sorted(node.children.keys())
        if _s.conn is not None:
            online_names = {'JmsResource': 'JMSResource', 'JdbcResource': 'JDBCResource', 'JmsMessageLogFile': 'JMSMessageLogFile',
                            'JmssafMessageLogFile': 'JMSSAFMessageLogFile'}
            names = [online_names.get(n, n) for n in names]
            if isinstance(node, _Folder):
                names = [node.owner.objname if n == 'NO_NAME_0' else n for n in names]
        if isinstance(node, Bean) and _s.conn is not None:
            names += [k for k in sorted(node.attrs.keys()) if isinstance(node.attrs[k], (_Ref, list))
                      and k not in names and _child(node, k, True).refs]
        result = ArrayList()
        for n in names:
            result.add(n)
        text = '\n'.join('dr--   %s' % n for n in names)
    if str(returnMap).lower() == 'true':
        return result
    if WLS.showLSResult:
        print text
    return text


def get(attributeName):
    return _get_attr(_bean_here(), _string(attributeName))


def set(attributeName, value):
    _editable()
    _set_attr(_bean_here(), _string(attributeName), value)


def create(name, childMBeanType, baseProviderType=None):
    _editable()
    node = _node(_s.cwd)
    if isinstance(node, _Folder):
        node = node.owner
    key = _match(node.children.keys(), childMBeanType) or childMBeanType
    if name in node.children.get(key, {}):
        raise WLSTException('%s %s already exists at %s' % (childMBeanType, name, pwd()))
    bean = node.add(key, Bean(childMBeanType, name))
    for folder, child in _MADE_WITH.get(childMBeanType, ()):
        bean.add(folder, Bean(folder, child or name))
    if baseProviderType:
        bean.attrs['ProviderClassName'] = baseProviderType
    return bean


def delete(name, childMBeanType):
    _editable()
    node = _node(_s.cwd)
    if isinstance(node, _Folder):
        node = node.owner
    key = _match(node.children.keys(), childMBeanType)
    if key is None or name not in node.children[key]:
        raise WLSTException('No %s named %s at %s' % (childMBeanType, name, pwd()))
    del node.children[key][name]


def assign(sourceType, sourceName, destinationType, destinationName, *args):
    _assign(sourceType, sourceName, destinationType, destinationName, True)


def unassign(sourceType, sourceName, destinationType, destinationName, *args):
    _assign(sourceType, sourceName, destinationType, destinationName, False)


def _assign(sourceType, sourceName, destinationType, destinationName, add):
    _editable()
    root = _tree_root()
    key = _match(root.children.keys(), sourceType)
    attr = _attr_name(destinationType)
    for name in [n.strip() for n in _string(sourceName).split(',') if n.strip()]:
        source = root.children[key].get(name) if key else None
        if source is None:
            raise WLSTException('No %s named %s' % (sourceType, name))
        refs = [_find_named(source, attr, n.strip()) for n in _string(destinationName).split(',') if n.strip()]
        current = source.attrs.get(attr)
        if attr in ('Cluster', 'Machine'):
            source.attrs[attr] = refs[0] if add else None
            continue
        current = [r for r in (current or []) if isinstance(r, _Ref)]
        paths = [r.path for r in refs]
        current = [r for r in current if r.path not in paths]
        source.attrs[attr] = current + refs if add else current


def getMBean(mbeanPath):
    try:
        node = _node(_target(_string(mbeanPath)))
    except WLSTException:
        return None
    return node if isinstance(node, Bean) else None


# ---------------------------------------------------------------- online commands

def _local(host):
    return host in ('localhost', '127.0.0.1') or host in (socket.gethostname(), socket.getfqdn())


def _address(host):
    return '127.0.0.1' if _local(host) else host


def _reachable(host, port):
    """Whether a TCP connection to host:port opens (a server or node manager listens there)."""
    conn = Socket()
    try:
        conn.connect(InetSocketAddress(_address(host), int(port)), 5000)
        return True
    except IOException:
        return False
    finally:
        conn.close()


def _nm_port(directory):
    """The domain's node manager port, as its node manager reads it: nodemanager/nodemanager.properties, a
    machine's NodeManager ListenPort, else 5556."""
    props = os.path.join(directory, 'nodemanager', 'nodemanager.properties')
    if os.path.isfile(props):
        for line in _read(props).splitlines():
            key, _, value = line.strip().partition('=')
            if key == 'ListenPort':
                return int(value)
    domain = Domain.load(directory)
    for machine in domain.first('Machine').values():
        key = _match(machine.children.keys(), 'NodeManager')
        for nm in (machine.children[key].values() if key else []):
            if 'ListenPort' in nm.attrs:
                return int(nm.attrs['ListenPort'])
    return 5556


def _nm_command(host, port, line):
    """Sends one command line to the node manager at host:port and returns its reply line ("OK ...")."""
    conn = Socket()
    try:
        conn.connect(InetSocketAddress(_address(host), int(port)), 10000)
        conn.setSoTimeout(30000)
        conn.getOutputStream().write(String(line + '\n').getBytes('UTF-8'))
        conn.getOutputStream().flush()
        reply = BufferedReader(InputStreamReader(conn.getInputStream(), 'UTF-8')).readLine()
        reply = (reply or '').strip()
    except IOException, e:
        raise WLSTException('Cannot connect to Node Manager at %s:%s: %s' % (host, port, e))
    finally:
        conn.close()
    if not reply.startswith('OK'):
        raise WLSTException('Node Manager at %s:%s: %s' % (host, port, reply or 'no reply'))
    return reply


def _start_server(directory, host, port, name, block=True):
    """Has the node manager start the server and, if block, waits until the server says RUNNING."""
    _set_state(directory, name, 'STARTING')
    _nm_command(host, port, 'START ' + name)
    deadline = time.time() + 120
    while str(block).lower() == 'true' and _runtime(directory).get(name) != 'RUNNING':
        if time.time() > deadline:
            raise WLSTException('Server %s did not reach RUNNING' % name)
        time.sleep(0.5)


def _user_config(userConfigFile, userKeyFile):
    key = _read(userKeyFile)
    props = Properties()
    stream = FileInputStream(userConfigFile)
    try:
        props.load(stream)
    finally:
        stream.close()
    return (_decrypt(key, props.getProperty('weblogic.management.username')),
            _decrypt(key, props.getProperty('weblogic.management.password')))


def storeUserConfig(userConfigFile, userKeyFile, username, password, *args):
    key = _new_key()
    _write(userKeyFile, key)
    _write(userConfigFile, 'weblogic.management.username=%s\nweblogic.management.password=%s\n'
           % (_encrypt(key, _string(username)), _encrypt(key, _string(password))))


def connect(username=None, password=None, url=None, userConfigFile=None, userKeyFile=None, *args, **kwargs):
    if userConfigFile:
        username, password = _user_config(userConfigFile, userKeyFile)
    url = _string(url or 't3://localhost:7001')
    m = re.match(r'^(?:[a-z0-9]+://)?([^:/]+):(\d+)/*$', url)
    if m is None:
        raise WLSTException('Bad URL %s' % url)
    host, port = m.group(1), int(m.group(2))
    if not _reachable(host, port):
        raise WLSTException('Connection refused: no server listens on %s' % url)
    denied = False
    # newest domain first; several domains may use the same port, the credential picks one
    for directory in reversed(_registry()):
        try:
            domain = Domain.load(directory)
        except WLSTException:
            continue
        for server in domain.first('Server').values():
            address = server.attrs.get('ListenAddress') or ''
            if int(server.attrs.get('ListenPort', 7001)) == port and (_local(host) or host == address):
                admin = server is domain.admin_server()
                if not admin and _runtime(directory).get(server.objname) != 'RUNNING':
                    continue
                if not domain.check_user(_string(username), _string(password)):
                    denied = True
                    continue
                if admin:
                    _set_state(directory, server.objname, 'RUNNING')
                _s.conn = {'dir': directory, 'user': username, 'server': server.objname, 'admin': admin}
                _s.last_admin = False
                _s.tree, _s.cwd, _s.edit = 'serverConfig', [], None
                return
    if denied:
        raise WLSTException('User: %s, Authentication failed' % username)
    raise WLSTException('Connection refused: no server listens on %s' % url)


def disconnect(*args):
    if _s.conn is None:
        raise WLSTException('Not connected')
    _s.conn, _s.tree, _s.cwd, _s.edit, _s.last_admin = None, None, [], None, False


def _online(tree):
    if _s.conn is None:
        raise WLSTException('Not connected: %s() needs a connection' % tree)
    _s.tree, _s.cwd = tree, []


def serverConfig():
    _online('serverConfig')


def domainConfig():
    _online('domainConfig')


def edit(*args):
    _online('edit')


def domainRuntime():
    _online('domainRuntime')


def serverRuntime():
    _online('serverRuntime')


def runtime():
    _online('serverRuntime')


def custom():
    _online('custom')


def domainCustom():
    _online('domainCustom')


def jndi():
    _online('jndi')


def startEdit(*args, **kwargs):
    if _s.conn is None or not _s.conn['admin']:
        raise WLSTException('startEdit needs a connection to the admin server')
    if _s.edit is None:
        pending = os.path.join(_s.conn['dir'], 'pending')
        _s.edit = Domain.load(pending) if os.path.isdir(pending) else Domain.load(_s.conn['dir'])
        _s.edit.dir = _s.conn['dir']
    _s.tree = 'edit'


def save(*args):
    if _s.edit is None:
        raise WLSTException('No edit session: use startEdit() first')
    _s.edit.save(os.path.join(_s.conn['dir'], 'pending'))
    _s.edit.dir = _s.conn['dir']
    _s.saved = True


def activate(*args, **kwargs):
    if _s.edit is None:
        raise WLSTException('No edit session: use startEdit() first')
    _s.edit.save(_s.conn['dir'])
    _drop_pending()


def _drop_pending():
    pending = os.path.join(_s.conn['dir'], 'pending')
    for dirpath, dirs, files in os.walk(pending, topdown=False):
        for f in files:
            os.remove(os.path.join(dirpath, f))
        os.rmdir(dirpath)
    _s.edit, _s.saved = None, False


def cancelEdit(defaultAnswer='y'):
    if _s.edit is None:
        raise WLSTException('No edit session')
    _drop_pending()


def stopEdit(defaultAnswer='y'):
    cancelEdit(defaultAnswer)


def _servers_of(domain, name, entityType):
    servers = domain.first('Server')
    if entityType == 'Cluster':
        if name not in domain.first('Cluster'):
            raise WLSTException('No cluster named %s' % name)
        return [s for s in servers.values() if isinstance(s.attrs.get('Cluster'), _Ref)
                and s.attrs['Cluster'].path.rstrip('/').split('/')[-1] == name]
    if name not in servers:
        raise WLSTException('No server named %s' % name)
    return [servers[name]]


def start(name, type='Server', listenAddress=None, port=None, block='true', *args, **kwargs):
    if _s.conn is None:
        raise WLSTException('Not connected')
    directory = _s.conn['dir']
    servers = _servers_of(Domain.load(directory), _string(name), _string(type))
    nm_port = _nm_port(directory)
    if not _reachable('localhost', nm_port):
        raise WLSTException('Cannot start %s: the Node Manager at localhost:%d is not reachable' % (name, nm_port))
    for server in servers:
        _start_server(directory, 'localhost', nm_port, server.objname, block)


def shutdown(name=None, entityType='Server', *args, **kwargs):
    if _s.conn is None:
        raise WLSTException('Not connected')
    name = _string(name or _s.conn['server'])
    for server in _servers_of(Domain.load(_s.conn['dir']), name, _string(entityType)):
        _set_state(_s.conn['dir'], server.objname, 'SHUTDOWN')
        if server.objname == _s.conn['server']:
            admin = _s.conn['admin']
            disconnect()
            _s.last_admin = admin
            return


def startPartitionWait(partition, *args):
    _partition_state(partition, 'RUNNING')


def forceShutdownPartitionWait(partition, *args):
    _partition_state(partition, 'SHUTDOWN')


def _partition_state(partition, state):
    if _s.conn is None:
        raise WLSTException('Not connected')
    _set_state(_s.conn['dir'], 'Partition:' + partition.getName(), state)


def nmConnect(username=None, password=None, host='localhost', port=5556, domainName=None, domainDir=None,
              nmType='ssl', userConfigFile=None, userKeyFile=None, *args, **kwargs):
    if userConfigFile:
        username, password = _user_config(userConfigFile, userKeyFile)
    if not _local(_string(host)) or not _reachable(_string(host), port):
        raise WLSTException('Cannot connect to Node Manager at %s:%s' % (host, port))
    if domainDir is None:
        dirs = [d for d in _registry() if os.path.basename(d) == domainName]
        if not dirs:
            raise WLSTException('No domain named %s' % domainName)
        domainDir = dirs[0]
    domain = Domain.load(_string(domainDir))
    username, password = _string(username), _string(password)
    configs = domain.first('SecurityConfiguration').values()
    nm = configs[0].attrs if configs else {}
    if nm.get('NodeManagerUsername'):
        ok = nm.get('NodeManagerUsername') == username and \
            _decrypt(domain.key, nm.get('NodeManagerPasswordEncrypted')) == password
    else:
        ok = domain.check_user(username, password)
    if not ok:
        raise WLSTException('Access to domain %s for user %s denied' % (domain.root.objname, username))
    _s.nm = (domain.dir, _string(host), int(port))


def nmStart(serverName, domainDir=None, props=None, *args, **kwargs):
    if _s.nm is None:
        raise WLSTException('Not connected to Node Manager')
    directory, host, port = _s.nm
    _servers_of(Domain.load(directory), _string(serverName), 'Server')
    _start_server(directory, host, port, _string(serverName))


def nmDisconnect():
    if _s.nm is None:
        raise WLSTException('Not connected to Node Manager')
    _s.nm = None


def stopNodeManager(*args, **kwargs):
    if _s.nm is not None:
        _nm_command(_s.nm[1], _s.nm[2], 'QUIT')
    nmDisconnect()
